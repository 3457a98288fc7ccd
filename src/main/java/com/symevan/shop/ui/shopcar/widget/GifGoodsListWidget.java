/*
 * Shows the gift choices for one cart item in a vertical list, with a line stating the threshold
 * that earns them, and reports the user's choice to a listener. setData reads only the first gift
 * entry and its first level. It picks single or multiple selection from the gift type, marks
 * whether the threshold is met and which gifts were already chosen, then refills the list the
 * adapter was built on. The confirm button hands the adapter's selected gifts and the item's goods
 * id to the listener, and the close button only notifies it.
 */
package com.symevan.shop.ui.shopcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.adapter.GifGoodsListAdapter;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.view.CustomLabel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GifGoodsListWidget extends LinearLayout {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.label_ok)
    CustomLabel labelOk;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    private Context context;
    private GifGoodsListAdapter adapter;
    /**
     * Created once and handed to the adapter in init; setData clears and refills this same list
     * rather than replacing it.
     */
    private List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX> datas = new ArrayList<>();
    private GifGoodsListener listener;
    /**
     * The cart item from the last setData call; null until then, and read by the confirm click for
     * its goods id.
     */
    private ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean;

    public GifGoodsListWidget(Context context) {
        this(context,null);
    }

    public GifGoodsListWidget(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated and bound however the widget
     * is created.
     */
    public GifGoodsListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflates with this as parent so the layout's views become the widget's children;
        // ButterKnife must bind before recyclerView is used below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gif_goods_list, this);
        ButterKnife.bind(this,view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GifGoodsListAdapter(context,datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * selectedList holds entries chosen earlier, matched by gift detail id. A null or empty
     * giftList, or a first entry with no levels, leaves the description blank, the list empty and
     * the adapter in single mode with nothing selected.
     */
    public void setData(List<ShopcarDataBean.GiftListBean> giftList, ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> selectedList) {
        this.contentBean = contentBean;
        String descText = "";
        // -1 means no gift is preselected in single mode.
        int selectPosition = -1;
        List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX> tempDatas = new ArrayList<>();
        ShopcarDataBean.GiftListBean fullGiftLevelBean = null;
        boolean single = true;
        if(giftList!=null&&giftList.size()>0) {
            fullGiftLevelBean = giftList.get(0);
            List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX> fullGiftLevelList = fullGiftLevelBean.getFullGiftLevelList();
            if(fullGiftLevelList!=null&&fullGiftLevelList.size()>0) {
                ShopcarDataBean.GiftListBean.FullGiftLevelBeanX bean = fullGiftLevelList.get(0);
                List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX> mTempDatas = bean.getFullGiftDetailList();
                // A gift type of 0 switches to multiple selection and the wording for choosing
                // all; any other value keeps single selection with the one-kind wording.
                int fullType = bean.getGiftType();
                String fullDesc = "1种";
                if(fullType==0) {
                    fullDesc = "全部";
                } else {
                    single = true;
                }
                if(fullType==0) {
                    single = false;
                }

                // SubType 4 sets a money threshold; every other subType is handled as a count
                // threshold.
                if(fullGiftLevelBean.getSubType()==4) {
                    //满金额赠送
                    BigDecimal fullAmount = bean.getFullAmount();
                    // Only the displayed copy is rounded, because setScale returns a new
                    // BigDecimal and the comparison below reads the bean's amount again. With a
                    // threshold of 99.5 the text says 100, while a price of 30 with 4 bought gives
                    // 120, which compares against 99.5 and sets show to true.
                    fullAmount = fullAmount.setScale(0, BigDecimal.ROUND_HALF_UP);
                    // The item total is market price times quantity bought, kept in BigDecimal so
                    // the product stays exact.
                    BigDecimal goodsAmount = contentBean.getMarketPrice().multiply(new BigDecimal(contentBean.getBuyCount()));

                    //当前的商品总金额大于等于满
                    boolean isShow = (goodsAmount.compareTo(bean.getFullAmount()) >= 0);
                    //按照满金额赠送
                    descText = "满" + fullAmount + "元可获以下赠品，可选"+fullDesc;

                    for (int i = 0; i < mTempDatas.size(); i++) {
                        ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX detailListBean = mTempDatas.get(i);
                        detailListBean.setShow(isShow);
                        // In single mode only an index is kept and a later match overwrites an
                        // earlier one, so the last matching gift becomes the selection; in
                        // multiple mode each matching gift is marked clicked on the bean itself.
                        if (single) {
                            //检查是否为选中状态
                            if(selectedList!=null&&isContains(selectedList, detailListBean.getGiftDetailId())) {
                                selectPosition = i;
                            }
                        } else {
                            //检查是否为选中状态
                            if(selectedList!=null&&isContains(selectedList, detailListBean.getGiftDetailId())) {
                                detailListBean.setClick(true);
                            }
                        }
                    }
                } else {
                    //满件数赠送
                    boolean isShow = bean.getFullCount() <= contentBean.getBuyCount();
                    //按照满件数赠送
                    descText = "满"+ bean.getFullCount() + "件可获以下赠品，可选"+fullDesc;

                    for (int i = 0; i < mTempDatas.size(); i++) {
                        ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX detailListBean = mTempDatas.get(i);
                        detailListBean.setShow(isShow);
                        if (single) {
                            //检查是否为选中状态
                            if(selectedList!=null&&isContains(selectedList, detailListBean.getGiftDetailId())) {
                                selectPosition = i;
                            }
                        } else {
                            //检查是否为选中状态
                            if(selectedList!=null&&isContains(selectedList, detailListBean.getGiftDetailId())) {
                                detailListBean.setClick(true);
                            }
                        }
                    }
                }

                // Copies this level's gifts, with the flags just set, into the list to be shown.
                tempDatas.addAll(mTempDatas);
            }
        }

        tvDesc.setText(descText);
        datas.clear();
        datas.addAll(tempDatas);
        // Mode and selected index are set before notifyDataSetChanged so the redraw uses them.
        adapter.setMode(single,selectPosition);
        adapter.notifyDataSetChanged();
    }

    /**
     * Matches when a selected entry's gift detail id string equals the int id written in decimal;
     * it stops at the first match and returns false for an empty list.
     */
    private boolean isContains(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> selectList,int giftDetailId) {
        boolean isContainsSelect = false;
        for(ShopcarDataBean.GoodsInfoPageBean.ContentBean mBean : selectList) {
            if(mBean.getGiftDetailId().equals(String.valueOf(giftDetailId))) {
                isContainsSelect = true;
                break;
            }
        }
        return isContainsSelect;
    }

    @OnClick({R.id.label_ok, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.label_ok:
                if (listener != null) {
                    // contentBean is read here, so setData must have run before confirm is tapped.
                    listener.onSelectGift(adapter.getSelectGifts(),contentBean.getGoodsInfoId());
                }
                break;
            case R.id.img_close:
                if(listener!=null) {
                    listener.onCloseListener();
                }
                break;
        }
    }

    /**
     * Implemented by the widget's host: onSelectGift receives the adapter's selection and the
     * goods id, and onCloseListener carries no data.
     */
    public interface GifGoodsListener {
        void onSelectGift(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> selectGiftsList, String goodsId);
        void onCloseListener();
    }

    /**
     * Until a listener is set, both buttons do nothing.
     */
    public void setListener(GifGoodsListener listener) {
        this.listener = listener;
    }
}
