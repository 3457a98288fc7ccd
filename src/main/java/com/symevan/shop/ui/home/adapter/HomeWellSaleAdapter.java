/*
 * Binds each best-seller row of the home page from the first GoodsInfoBean inside a HomeGoodsBean.
 * It loads the image, fills in name and subtitle, works out a sale status from goods status and
 * stock, and shows price and promotion from the first marketing label. covert writes into the
 * adapter's own bound view fields, and showDiscount finishes each price branch by choosing which
 * of the two price views shows which text. Taps go to the single OnItemClickListener set through
 * setOnItemClickListener; when none is set, both the row and the buy label do nothing.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.common.bean.GoodsInfoBean;
import com.symevan.shop.ui.common.bean.MarketingLabelsBean;
import com.symevan.shop.ui.home.bean.HomeGoodsBean;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.util.T;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.math.BigDecimal;
import java.util.List;

//首页畅销榜的适配器
public class HomeWellSaleAdapter extends BaseRecycAdapter<HomeGoodsBean> {
    public HomeWellSaleAdapter(Context context, List<HomeGoodsBean> mData) {
        super(context, mData);
    }

    /**
     * Views of one row layout, assigned by HomeWellSaleAdapter_ViewBinding; covert and
     * showDiscount read and write them directly, so they must be bound before covert runs.
     */
    @BindView(R.id.label_buy_now)
    CustomLabel imgShopCar;
    @BindView(R.id.img_goods)
    SquareImageView imgGoods;
    @BindView(R.id.goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_detail)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;
    @BindView(R.id.label_active)
    CustomLabel labelActive;

    /**
     * Every row uses the same layout whatever the view type.
     */
    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_home_well_sale;
    }

    @Override
    protected void covert(BViewHolder holder, final HomeGoodsBean bean, final int position) {
        // A row with a null or empty goods list returns before touching any view, so its views
        // keep whatever was last written to them.
        if (bean.getGoodsInfos() == null || bean.getGoodsInfos().size() <= 0) {
            return;
        }

        // Only the first goods entry is shown; further entries in the list are ignored.
        final GoodsInfoBean goodsInfoBean = bean.getGoodsInfos().get(0);
        // Both a null and an empty image path fall back to the default drawable; a real path goes
        // to GlideEngine with a radius of 16.
        if (TextUtils.isEmpty(goodsInfoBean.getGoodsInfoImg())) {
            Glide.with(mContext).load(R.drawable.icon_goods_default).into(imgGoods);
        } else {
            GlideEngine.createGlideEngine().loadImageByRaidus(mContext, goodsInfoBean.getGoodsInfoImg(), imgGoods, 16);
        }

        tvGoodsName.setText(goodsInfoBean.getGoodsInfoName());
        tvGoodsInfo.setText(goodsInfoBean.getGoodsSubtitle());

        // Status 0 with stock above zero is the only sellable case. Status 0 without stock and
        // status 1 both show the waiting text, and any other status shows the invalid text. Each
        // non-sellable branch clears the buy label's listener so one attached by an earlier bind
        // does not stay.
        if (goodsInfoBean.getGoodsStatus() == 0) {
            if (goodsInfoBean.getStock() > 0) {
                tvGoodsStatus.setVisibility(View.GONE);
                imgShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // The count rises only while it stays within stock: with buyCount 3
                            // and stock 3, 4 > 3 shows the stock toast and nothing changes; with
                            // buyCount 2 it becomes 3 and the listener receives the already
                            // increased bean.
                            if (goodsInfoBean.getBuyCount() + 1 > goodsInfoBean.getStock()) {
                                T.showCenterShort("该商品库存只剩" + goodsInfoBean.getStock() + "件");
                            } else {
                                goodsInfoBean.setBuyCount(goodsInfoBean.getBuyCount() + 1);
                                onItemClickListener.onShopCarClickListener(goodsInfoBean, position);
                            }
                        }
                    }
                });
            } else {
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("等货中");
            }
        } else if (goodsInfoBean.getGoodsStatus() == 1) {
            imgShopCar.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("等货中");
        } else {
            imgShopCar.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("失效");
        }

        // The price view is made visible again because the no-discount path of showDiscount hides
        // it; the inquiry branch also clears any strike-through left from a discounted row.
        tvGoodsPrice.setVisibility(View.VISIBLE);
        if (goodsInfoBean.getInquiryFlag() == 1) {
            tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvGoodsPrice.setText("询价");
        } else {
            tvGoodsPrice.setText("¥" + goodsInfoBean.getMarketPrice().toString());
        }

        //1.设置商品活动标签
        if (goodsInfoBean.getMarketingLabels() != null && goodsInfoBean.getMarketingLabels().size() > 0) {
            labelActive.setVisibility(View.VISIBLE);
            MarketingLabelsBean labelBean = goodsInfoBean.getMarketingLabels().get(0);
            if (labelBean.getMarketingType() == 0) {
                if (labelBean.getSubType() == 0) {//满减
                    showDiscount(false,goodsInfoBean);
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                } else if (labelBean.getSubType() == 1 && labelBean.getNumber() == 1) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_reduce));
                    // The discounted price is market price minus the amount, rounded half-up to
                    // two places, e.g. 100 minus 15.5 gives 84.50.
                    if (labelBean.getAmount() != null) {
                        //立减
                        BigDecimal discountPrice = goodsInfoBean.getMarketPrice().subtract(labelBean.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscountPrice.setText("¥" + discountPrice.toString());
                    }
                    // The discounted text is written before showDiscount(true), which only makes
                    // it visible and fills in the struck-through market price.
                    showDiscount(true,goodsInfoBean);
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    showDiscount(false,goodsInfoBean);
                }
            } else if (labelBean.getMarketingType() == 1) {
                if (labelBean.getSubType() == 2) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                    showDiscount(false,goodsInfoBean);
                } else if (labelBean.getSubType() == 3 && labelBean.getNumber() == 1) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_discount));
                    // fullFold is read as tenths: 8 becomes 0.8, and a price of 59.90 gives
                    // 47.920, rounded to 47.92. Dividing by ten always terminates, so the exact
                    // divide cannot throw.
                    if (labelBean.getFullFold() != null) {
                        //按折扣计算折后价
                        BigDecimal discount = labelBean.getFullFold().divide(new BigDecimal(10));
                        BigDecimal discountPrice = goodsInfoBean.getMarketPrice().multiply(discount).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscountPrice.setText("¥" + discountPrice.toString());
                    }
                    showDiscount(true,goodsInfoBean);
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                    showDiscount(false,goodsInfoBean);
                }
            } else if (labelBean.getMarketingType() == 2) {
                // Gift promotions never show a discounted price; only the label text depends on
                // the sub-type.
                showDiscount(false,goodsInfoBean);
                if (labelBean.getSubType() == 4) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                } else if (labelBean.getSubType() == 5 && labelBean.getNumber() == 1) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_buy_gift));
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                }
            }
        } else {
            labelActive.setVisibility(View.GONE);
            showDiscount(false,goodsInfoBean);
        }
        // A tap on the whole row reports the first goods entry, not the HomeGoodsBean.
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(goodsInfoBean);
                }
            }
        });

    }

    /**
     * 显示打折
     */
    private void showDiscount(boolean isDiscount,GoodsInfoBean bean) {
        // Inquiry goods hide the discounted view and keep the inquiry text already in
        // tvGoodsPrice. Otherwise a discount shows the struck-through market price beside the
        // caller's discounted text, while no discount hides tvGoodsPrice and puts the plain market
        // price into tvDiscountPrice.
        if (bean.getInquiryFlag() == 1) {
            //询价商品处理
            tvDiscountPrice.setVisibility(View.GONE);
        } else {
            tvDiscountPrice.setVisibility(View.VISIBLE);
            if (isDiscount){
                tvGoodsPrice.setVisibility(View.VISIBLE);
                // setFlags replaces all paint flags with strike-through alone rather than adding
                // it to them.
                tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvGoodsPrice.setText("¥" + bean.getMarketPrice());
            }else{
                tvGoodsPrice.setVisibility(View.GONE);
                tvDiscountPrice.setText("¥" + bean.getMarketPrice());
            }

        }
    }

    /**
     * Single receiver for row and buy-label taps; when null, both do nothing.
     */
    public HomeWellSaleAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(HomeWellSaleAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //item的点击
    public interface OnItemClickListener {
        //点击商品
        void onItemClickListener(GoodsInfoBean goodsInfoBean);

        //加入购物车
        void onShopCarClickListener(GoodsInfoBean goodsInfoBean, int position);
    }

}
