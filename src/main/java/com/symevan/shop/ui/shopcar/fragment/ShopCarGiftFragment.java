/*
 * Shows the gifts a cart item can earn through full-amount or full-count promotions and lets the
 * user pick from them. The parent dialog calls setData with the item's gift rules, the item itself
 * and its current gifts. setData flattens every promotion level's gift entries into one list,
 * marks which entries the item qualifies for, and pre-marks the gifts already chosen. It also sets
 * the description text and the adapter's selection mode. Back on the title bar returns to the cart
 * page, and the confirm label sends the adapter's selected gifts and the item's goods info id to
 * the parent dialog.
 */
package com.symevan.shop.ui.shopcar.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.shopcar.adapter.GifGoodsListAdapter;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * 购物车赠品
 */
public class ShopCarGiftFragment extends BaseFragment {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * This list is shared with the adapter by reference. setData refills it in place rather than
     * replacing it, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX> datas = new ArrayList<>();

    private  GifGoodsListAdapter adapter;

    private ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean;

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_dialog_gift;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // listener
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                // The cast assumes the parent is a ShopCarFragmentDialog. With no parent, the back
                // click does nothing.
                if (getParentFragment() != null) {
                    ((ShopCarFragmentDialog) getParentFragment()).showShopCarPage();
                }
            }
        });

        //recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GifGoodsListAdapter(getActivity(), datas);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBaseServerError(HttpException err, ServerErrorEntity call, String msg) {

    }


    /**
     * Must be called after initView, because it writes to tvDesc and the adapter; a null giftList
     * throws when the loop starts. Levels are walked in order and title and isMulti are
     * overwritten for each one, so the last level processed decides the description and the mode.
     */
    public void setData(List<ShopcarDataBean.GiftListBean> giftList, ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> gifts) {
        this.contentBean = contentBean;
        List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX> list = new ArrayList<>();
        String title = "";
        boolean isMulti = true;
        int defaultPosition = -1;
        for (ShopcarDataBean.GiftListBean bean : giftList) {
            for (int j = 0; j < bean.getFullGiftLevelList().size(); j++) {
                ShopcarDataBean.GiftListBean.FullGiftLevelBeanX fullGiftLevelBeanX = bean.getFullGiftLevelList().get(j);
                List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX> fullGiftDetailList = fullGiftLevelBeanX.getFullGiftDetailList();
                int giftType = fullGiftLevelBeanX.getGiftType();
                String typeStr = "";
                // A giftType of 0 reads as 全部 (all) and turns multi mode off. Any other value
                // reads as 1种 (one kind) and turns it on.
                if (giftType == 0) {
                    typeStr = "全部";
                } else {
                    typeStr = "1种";
                }
                //1.金额满赠
                if (bean.getSubType() == 4) {
                    isMulti = giftType == 0 ? false : true;
                    // The threshold is rounded half-up to whole yuan for the text, so 99.50
                    // becomes 100.
                    title = "满" + fullGiftLevelBeanX.getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP) + "元可获以下赠品，可选" + typeStr;
                    // The item qualifies when market price times buy count reaches the threshold.
                    // For example, 30 × 4 = 120 ≥ 100 shows the level's gifts, while 30 × 3 = 90
                    // does not.
                    boolean isShow = contentBean.getMarketPrice().multiply(new BigDecimal(contentBean.getBuyCount())).compareTo(fullGiftLevelBeanX.getFullAmount()) >= 0;
                    for (int i = 0; i < fullGiftDetailList.size(); i++) {
                        ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX fullGiftDetailListBeanX = fullGiftDetailList.get(i);
                        fullGiftDetailListBeanX.setShow(isShow);
                        //赠品
                        if (isMulti) {
                            if (gifts != null && isContains(gifts, fullGiftDetailListBeanX.getGiftDetailId())){
                                // list does not yet hold this level's entries, because they are
                                // appended after the inner loop. So list.size() + i is the entry's
                                // index in the final flattened list: 3 earlier entries and i = 1
                                // give position 4. If several chosen gifts match, the last one
                                // wins.
                                defaultPosition = list.size() + i;
                            }
                        } else {
                            if (gifts != null && isContains(gifts, fullGiftDetailListBeanX.getGiftDetailId())) {
                                // In this mode, every already-chosen gift is flagged on its own
                                // entry instead of through a single default position.
                                fullGiftDetailListBeanX.setClick(true);
                            }
                        }
                    }

                } else {
                    //2.件数满赠
                    isMulti = giftType == 0 ?  false : true;
                    title = "满" + fullGiftLevelBeanX.getFullCount() + "件可获以下赠品，可选" + typeStr;
                    // Count levels qualify when the buy count reaches the required count. For
                    // example, a level needing 3 with 2 bought keeps its gifts hidden.
                    boolean isShow = fullGiftLevelBeanX.getFullCount() <= contentBean.getBuyCount();
                    for (int i = 0; i < fullGiftDetailList.size(); i++) {
                        ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX fullGiftDetailListBeanX  = fullGiftDetailList.get(i);
                        fullGiftDetailListBeanX.setShow(isShow);
                        if (isMulti) {
                            if (gifts != null && isContains(gifts, fullGiftDetailListBeanX.getGiftDetailId())){
                                defaultPosition = list.size() + i;
                            }
                        } else {
                            if (gifts != null && (isContains(gifts, fullGiftDetailListBeanX.getGiftDetailId()))) {
                                fullGiftDetailListBeanX.setClick(true);
                            }
                        }
                    }
                }
                // Entries are appended only after their default positions have been computed
                // against the shorter list.
                list.addAll(fullGiftDetailList);
            }

        }
        tvDesc.setText(title);
        datas.clear();
        datas.addAll(list);
        // In multi mode, defaultPosition stays -1 when no chosen gift matched.
        adapter.setMode(isMulti,defaultPosition);
        adapter.notifyDataSetChanged();

    }


    @OnClick(R.id.label_ok)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.label_ok) {
            // Sends the adapter's current picks, and the goods info id of the item from the last
            // setData call, back to the cart page.
            if (getParentFragment() != null) {
                ((ShopCarFragmentDialog) getParentFragment()).showShopCarPageWithGifts(adapter.getSelectGifts(),contentBean.getGoodsInfoId());

            }
        }
    }

    /**
     * Matches by gift detail id, comparing each gift's string id with the int id turned into a
     * string. So "12" matches 12 but "012" does not. Callers check gifts for null before calling.
     */
    private boolean isContains(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> gifts, int detailId) {
        boolean isContains = false;
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean : gifts) {
            if (contentBean.getGiftDetailId().equals(String.valueOf(detailId))){
                isContains = true;
                break;
            }
        }
        return isContains;
    }
}
