/*
 * Lists the gift goods of one full-gift level with a check box on each row. In single-choice mode
 * the choice is one stored position; in multi-choice mode it is each item's click flag. covert
 * fills the shared bound view fields for a row and wires its check box, and a click updates the
 * choice and redraws every row. getSelectGifts turns the current choice into cart goods beans
 * through convertGiftToGoodsBean. setMode does not redraw, so it should run before rows are drawn
 * or be followed by a refresh.
 */
package com.symevan.shop.ui.shopcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.ArrayList;
import java.util.List;

public class GifGoodsListAdapter extends BaseRecycAdapter<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX> {
    /**
     * These view fields live on the adapter, not on a holder, so covert writes to whatever row
     * views they point at when it runs.
     */
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.img_goods)
    SquareImageView imgGoods;
    @BindView(R.id.goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.goods_num)
    TextView tvGoodsNum;
    private boolean singleSelectMode;
    /**
     * -1 means no gift is chosen in single-choice mode.
     */
    private int singlePosition = -1;

    public GifGoodsListAdapter(Context mContext, List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX> mList) {
        super(mContext, mList);
    }

    public void setMode(boolean singleSelectMode, int singlePosition) {
        this.singleSelectMode = singleSelectMode;
        this.singlePosition = singlePosition;
    }

    @Override
    protected void covert(BViewHolder holder, ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX x, int position) {
        ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX.GiftGoodsInfoVOBeanX giftGoodsInfoVO = x.getGiftGoodsInfoVO();
        // Status 0 loads the goods image and status 1 a waiting placeholder; any other status
        // loads neither, leaving the previous image in place.
        if (giftGoodsInfoVO.getGoodsStatus() == 0) {
            Glide.with(mContext).load(giftGoodsInfoVO.getGoodsInfoImg()).into(imgGoods);
        } else if (giftGoodsInfoVO.getGoodsStatus() == 1) {
            Glide.with(mContext).load(R.drawable.icon_wait_goods).into(imgGoods);
        }
        tvGoodsName.setText(giftGoodsInfoVO.getGoodsInfoName());
        tvGoodsNum.setText("x" + x.getProductNum() + giftGoodsInfoVO.getGoodsUnit());
        tvGoodsDetail.setText(giftGoodsInfoVO.getGoodsSubtitle());
        tvGoodsPrice.setText("￥" + giftGoodsInfoVO.getMarketPrice());
        // The check box appears only when the item is flagged for display and its goods status is
        // 0.
        if (!x.isShow()) {
            rlCheck.setVisibility(View.GONE);
        } else {
            if (giftGoodsInfoVO.getGoodsStatus() == 0) {
                rlCheck.setVisibility(View.VISIBLE);
            } else {
                rlCheck.setVisibility(View.GONE);
            }
        }
        if (singleSelectMode) {
            if (position == singlePosition) {
                imgCheck.setImageResource(R.drawable.xuanzhong);
            } else {
                imgCheck.setImageResource(R.drawable.weixuanzhong);
            }
        } else {
            if (x.isClick()) {
                imgCheck.setImageResource(R.drawable.xuanzhong);
            } else {
                imgCheck.setImageResource(R.drawable.weixuanzhong);
            }
        }
        // The click keeps the position captured at bind time, which stays correct because every
        // click redraws all rows. In single mode, clicking the chosen row again keeps it chosen.
        rlCheck.setOnClickListener(view -> {
            if (singleSelectMode) {
                singlePosition = position;
            } else {
                if (x.isClick()) {
                    x.setClick(false);
                } else {
                    x.setClick(true);
                }
            }
            // Redrawing every row lets the previously chosen row in single mode switch back to the
            // unchecked icon.
            notifyDataSetChanged();
        });
    }

    public List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> getSelectGifts() {
        List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfoBeans = new ArrayList<>();
        if (singleSelectMode) {
            // Guards against a stale position after the list shrinks; the result holds at most one
            // gift.
            if (singlePosition != -1 && mList.size() > singlePosition) {
                goodsInfoBeans.add(convertGiftToGoodsBean(mList.get(singlePosition)));
            }
        } else {
            // Multi mode returns every clicked gift in list order, or an empty list when none is
            // clicked.
            for (ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX x : mList) {
                if (x.isClick()) {
                    goodsInfoBeans.add(convertGiftToGoodsBean(x));
                }
            }
        }
        return goodsInfoBeans;
    }

    /**
     * Builds a cart goods bean marked checked and flagged as a gift. The buy count comes from the
     * gift's product number, and the gift detail, marketing and level ids are turned into strings.
     */
    private ShopcarDataBean.GoodsInfoPageBean.ContentBean convertGiftToGoodsBean(ShopcarDataBean.GiftListBean.FullGiftLevelBeanX.FullGiftDetailListBeanX x) {
        ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean = new ShopcarDataBean.GoodsInfoPageBean.ContentBean();
        contentBean.setIsCheck(1);
        contentBean.setGoodsInfoName(x.getGiftGoodsInfoVO().getGoodsInfoName());
        contentBean.setGoodsInfoImg(x.getGiftGoodsInfoVO().getGoodsInfoImg());
        contentBean.setMarketPrice(x.getGiftGoodsInfoVO().getMarketPrice());
        contentBean.setGoodsSubtitle(x.getGiftGoodsInfoVO().getGoodsSubtitle());
        contentBean.setBuyCount(x.getProductNum());
        contentBean.setGiftDetailId(String.valueOf(x.getGiftDetailId()));
        contentBean.setGiftGoods(true);
        contentBean.setMarketingId(String.valueOf(x.getMarketingId()));
        contentBean.setMarketingLevelId(String.valueOf(x.getGiftLevelId()));
        contentBean.setGoodsInfoId(x.getGiftGoodsInfoVO().getGoodsInfoId());
        contentBean.setGoodsUnit(x.getGiftGoodsInfoVO().getGoodsUnit());
        return contentBean;
    }

    @Override
    protected int getContentView(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_goods_gif;
    }

}
