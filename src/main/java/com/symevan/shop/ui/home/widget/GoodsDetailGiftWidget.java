/*
 * Shows the gifts offered by a product's first gift level, with a description line, in a vertical
 * list, and reports the user's choice. setData links each gift detail to its gift record and marks
 * it shown when the buy count or the order value reaches the level's threshold. It also finds
 * which detail is already in the cart, then refills the list and the adapter's selection. Clicks
 * go to a GifGoodsListener: close, or confirm with the adapter's selected gifts and the product
 * id. setData has to run before a confirm click, because the confirm reads goodsInfoBean.
 */
package com.symevan.shop.ui.home.widget;

import android.annotation.SuppressLint;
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
import com.symevan.shop.ui.home.adapter.GoodsDetailGiftAdapter;
import com.symevan.shop.ui.home.bean.GiftBean;
import com.symevan.shop.ui.home.bean.GoodsDetailBean;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.view.CustomLabel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailGiftWidget extends LinearLayout {

    private Context context;

    /**
     * This is the list handed to the adapter in init; setData clears and refills this same list
     * instead of replacing it.
     */
    private List<GiftBean.LevelListBean.FullGiftDetailListBean> datas = new ArrayList<>();
    private GoodsDetailGiftAdapter adapter;

    /**
     * Holds the product passed to the latest setData and is read again when the confirm label is
     * clicked.
     */
    private GoodsDetailBean.GoodsInfosBean goodsInfoBean;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.label_ok)
    CustomLabel labelOk;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    public GoodsDetailGiftWidget(Context context) {
        this(context, null, 0);
    }

    public GoodsDetailGiftWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailGiftWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gif_goods_list, this);
        ButterKnife.bind(this, view);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        adapter = new GoodsDetailGiftAdapter(context, datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only levelBeans.get(0) is read; a null or empty levelBeans leaves the description empty, the
     * list cleared and no preselection. The level's gift detail beans are changed in place and
     * then become the list's rows.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void setData(List<GiftBean.GiftListBean> giftList, List<GiftBean.LevelListBean> levelBeans, GoodsDetailBean.GoodsInfosBean infosBean, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfoPageDTOList) {
        goodsInfoBean = infosBean;
        // Index of a gift detail already in the cart, or -1; when several match, the last matching
        // index wins, because the loop keeps overwriting it.
        int positon = -1;
        List<GiftBean.LevelListBean.FullGiftDetailListBean> fullGiftDetailList = null;
        String descStr = "";
        if (levelBeans != null && levelBeans.size() > 0) {
            GiftBean.LevelListBean levelListBean = levelBeans.get(0);
            String typeStr = "";

            // giftType 0 selects the first wording, and every other value, negatives included,
            // selects the second.
            if (levelListBean.getGiftType() == 0) {
                typeStr = "\u5168\u90e8";
            } else {
                typeStr = "1\u79cd";
            }
            // A null fullAmount means the level counts items; otherwise it is a money threshold
            // and the else branch applies.
            if (levelListBean.getFullAmount() == null) {
                descStr = "\u6ee1" + levelListBean.getFullCount() + "\u4ef6\u53ef\u83b7\u4ee5\u4e0b\u8d60\u54c1\uff0c\u53ef\u9009" + typeStr;
                boolean isShow = false;
                // E.g. fullCount 3 with buyCount 2 leaves the gifts hidden, while a buyCount of 3
                // or more shows them.
                if (levelListBean.getFullCount() <= infosBean.getBuyCount()) {
                    isShow = true;
                }
                fullGiftDetailList = levelListBean.getFullGiftDetailList();
                if (fullGiftDetailList != null) {
                    for (int i = 0; i < fullGiftDetailList.size(); i++) {
                        GiftBean.LevelListBean.FullGiftDetailListBean giftDetailListBean = fullGiftDetailList.get(i);

                        // Links the detail to the first gift record whose goodsInfoId equals its
                        // productId; a detail with no match keeps whatever gift and show flag it
                        // already had.
                        for (GiftBean.GiftListBean giftBean : giftList) {
                            if (giftBean.getGoodsInfoId().equals(giftDetailListBean.getProductId())) {
                                giftDetailListBean.setGiftListBean(giftBean);
                                giftDetailListBean.setShow(isShow);
                                break;
                            }
                        }
                        // A null cart list skips preselection entirely, so positon stays -1.
                        if (goodsInfoPageDTOList != null) {
                            boolean contains = isContains(goodsInfoPageDTOList, giftDetailListBean.getGiftDetailId());
                            if (contains) {
                                positon = i;
                            }
                        }
                    }
                }
            } else {
                descStr = "\u6ee1" + levelListBean.getFullAmount() + "\u5143\u53ef\u83b7\u4ee5\u4e0b\u8d60\u54c1\uff0c\u53ef\u9009" + typeStr;
                boolean isShow = false;

                // Order value is marketPrice times buyCount; e.g. 12.50 × 4 = 50.00 against a
                // fullAmount of 50 compares equal, because compareTo ignores scale, so the gifts
                // are shown.
                if (infosBean.getMarketPrice().multiply(new BigDecimal(infosBean.getBuyCount())).compareTo(levelListBean.getFullAmount()) >= 0) {
                    isShow = true;
                }
                fullGiftDetailList = levelListBean.getFullGiftDetailList();
                if (fullGiftDetailList != null) {
                    for (int i = 0; i < fullGiftDetailList.size(); i++) {
                        GiftBean.LevelListBean.FullGiftDetailListBean giftDetailListBean = fullGiftDetailList.get(i);

                        for (GiftBean.GiftListBean giftBean : giftList) {
                            if (giftBean.getGoodsInfoId().equals(giftDetailListBean.getProductId())) {
                                giftDetailListBean.setGiftListBean(giftBean);
                                giftDetailListBean.setShow(isShow);
                                break;
                            }
                        }
                        if (goodsInfoPageDTOList != null) {
                            boolean contains = isContains(goodsInfoPageDTOList, giftDetailListBean.getGiftDetailId());
                            if (contains) {
                                positon = i;
                            }
                        }
                    }
                }
            }
        }
        tvDesc.setText(descStr);
        datas.clear();
        if (fullGiftDetailList != null) {
            datas.addAll(fullGiftDetailList);
        }
        // The index found above, or -1, goes to the adapter with the mode flag before the list is
        // redrawn.
        adapter.setMode(true, positon);
        adapter.notifyDataSetChanged();
    }

    /**
     * Scans the cart entries one by one and matches when an entry's gift detail id equals
     * giftDetailId written as decimal text, e.g. 105 against "105"; an empty list returns false.
     */
    private boolean isContains(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfoPageDTOList, int giftDetailId) {
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean gift : goodsInfoPageDTOList) {
            if (gift.getGiftDetailId().equals(String.valueOf(giftDetailId))) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.img_close, R.id.label_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // While no listener is set, both clicks do nothing.
                if (listener != null) {
                    listener.onCloseListener();
                }
                break;
            case R.id.label_ok:
                if (listener != null) {
                    // Sends the adapter's current selection together with the product id from the
                    // last setData.
                    listener.onSelectGift(adapter.getSelectGifts(), goodsInfoBean.getGoodsInfoId());
                }
                break;
            default:
                break;
        }
    }


    private GifGoodsListener listener;

    public interface GifGoodsListener {
        void onCloseListener();

        void onSelectGift(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> contents, String goodsInfoId);
    }

    public void setListener(GifGoodsListener listener) {
        this.listener = listener;
    }

}
