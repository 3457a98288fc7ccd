/*
 * Renders each search-result row with the goods image, name, stock state, price and the first
 * marketing label, and passes row and cart-icon taps to a listener the caller sets. covert fills
 * this class's bound view fields for one item and its position, using the item_search layout named
 * by getContentView. Price display is built in two steps: covert sets the price text, then
 * showDiscountLabel decides the strikethrough, colour and discount-row visibility. A cart tap
 * raises the purchase count stored on the bean before the listener hears about it.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symevan.shop.R;
import com.symevan.shop.ui.common.bean.MarketingLabelsBean;
import com.symevan.shop.ui.home.bean.HotTopGoodsBean;
import com.symevan.shop.util.T;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.math.BigDecimal;
import java.util.List;

/**
 * Adapter over HotTopGoodsBean.RankingVOListBean items; the views below are fields of the adapter,
 * not of the holder.
 */
public class SearchAdapter extends BaseRecycAdapter<HotTopGoodsBean.RankingVOListBean> {
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;
    @BindView(R.id.goods_name)
    TextView tvGoodsName;
    @BindView(R.id.img_shop_car)
    ImageView imgShopCar;
    @BindView(R.id.label_active)
    CustomLabel labelActive;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.goods_price)
    TextView tvGoodsPrice;
    /**
     * Background strip that only the row at position 0 shows.
     */
    @BindView(R.id.view_bg)
    View bgView;

    public SearchAdapter(Context context, List<HotTopGoodsBean.RankingVOListBean> list) {
        super(context, list);
    }

    /**
     * Row views are reused between items, so each stock branch sets the status label, cart icon
     * and cart listener, and no previous item's state is left behind.
     */
    @Override
    protected void covert(BViewHolder holder, HotTopGoodsBean.RankingVOListBean hotGoodsBean, int position) {
        //第一个成员特殊处理
        if (0 == position) {
            bgView.setVisibility(View.VISIBLE);
        } else {
            bgView.setVisibility(View.GONE);
        }
        // RoundedCorners takes its radius in pixels, so the corners are 16 px whatever the screen
        // density.
        Glide.with(mContext).load(hotGoodsBean.getGoodsImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into(imgGoods);
        tvGoodsName.setText(hotGoodsBean.getGoodsName());
        // Only status 0 with stock above zero enables the cart icon; status 0 with no stock and
        // status 1 both show 等货中, and any other status shows 失效.
        if (hotGoodsBean.getGoodsStatus() == 0) {
            //有货
            if (hotGoodsBean.getStock() > 0) {
                tvGoodsStatus.setVisibility(View.GONE);
                imgShopCar.setImageResource(R.drawable.icon_stock_selected);
                //设置加入购物车监听事件
                imgShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击加入购物车
                        if (null != onItemClickListener) {
                            //库存不够的时候
                            if (hotGoodsBean.getPurchaseNum() + 1 > hotGoodsBean.getStock()) {
                                T.showCenterShort("该商品库存只剩" + hotGoodsBean.getStock() + "件");
                            } else {//库存够的时候
                                // The count is written on the bean itself before the callback, so
                                // the listener already sees the new value.
                                hotGoodsBean.setPurchaseNum(hotGoodsBean.getPurchaseNum() + 1);
                                onItemClickListener.onShopCarClickListener(hotGoodsBean, position);
                            }
                        }
                    }
                });
            } else {//无货
                // Clearing the listener stops a reused row from keeping a previous item's
                // add-to-cart handler.
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("等货中");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
            }
        } else {
            //等货
            if (hotGoodsBean.getGoodsStatus() == 1) {
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("等货中");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
                //失效
            } else {
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("失效");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
            }
        }
        //设置价格
        tvGoodsPrice.setVisibility(View.VISIBLE);
        // Inquiry-flag 1 items show 询价 in grey with no strikethrough; showDiscountLabel then only
        // hides the discount row and leaves this styling alone.
        if (hotGoodsBean.getInquiryFlag() == 1) {
            tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
            tvGoodsPrice.setText("询价");
        } else {
            // BigDecimal.toString keeps the scale, so a price of 12.50 shows as ¥12.50.
            if (hotGoodsBean.getMarketPrice() != null) {
                tvGoodsPrice.setText("¥" + hotGoodsBean.getMarketPrice().toString());
            }
        }
        //含有营销标签的时候显示
        if (hotGoodsBean.getMarketingLabels() != null && hotGoodsBean.getMarketingLabels().size() > 0) {
            labelActive.setVisibility(View.VISIBLE);
            MarketingLabelsBean marketingLabelsBean = hotGoodsBean.getMarketingLabels().get(0);
            //显示活动对应标签和价格
            if (marketingLabelsBean.getMarketingType() == 0) {
                //满减
                if (marketingLabelsBean.getSubType() == 0) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    showDiscountLabel(false, hotGoodsBean.getInquiryFlag());
                } else if (marketingLabelsBean.getSubType() == 1 && marketingLabelsBean.getNumber() == 1) {
                    //立减
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_reduce));
                    showDiscountLabel(true, hotGoodsBean.getInquiryFlag());
                    if (marketingLabelsBean.getAmount() != null && hotGoodsBean.getMarketPrice() != null) {
                        // Example: market price 100.00 and amount 15 gives 85.00, rounded half-up
                        // to two places.
                        BigDecimal price = hotGoodsBean.getMarketPrice().subtract(marketingLabelsBean.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥" + price.toString());
                    }
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    showDiscountLabel(false, hotGoodsBean.getInquiryFlag());
                }
            } else if (marketingLabelsBean.getMarketingType() == 1) {
                //折扣
                if (marketingLabelsBean.getSubType() == 2) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                    showDiscountLabel(false, hotGoodsBean.getInquiryFlag());
                } else if (marketingLabelsBean.getSubType() == 3 && marketingLabelsBean.getNumber() == 1) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_discount));
                    if (marketingLabelsBean.getFullFold() != null && hotGoodsBean.getMarketPrice() != null) {
                        // fullFold is divided by 10 to get a multiplier, for example 8.5 becomes
                        // 0.85, and a price of 200 gives 170.00; dividing by 10 always ends in a
                        // finite decimal, so the divide with no scale does not throw here.
                        BigDecimal scale = marketingLabelsBean.getFullFold().divide(new BigDecimal(10));
                        BigDecimal price = hotGoodsBean.getMarketPrice().multiply(scale).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥" + price.toString());
                    }
                    showDiscountLabel(true, hotGoodsBean.getInquiryFlag());
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                    showDiscountLabel(false, hotGoodsBean.getInquiryFlag());
                }
            } else if (marketingLabelsBean.getMarketingType() == 2) {
                //赠品
                showDiscountLabel(false, hotGoodsBean.getInquiryFlag());
                if (marketingLabelsBean.getSubType() == 4) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                } else if (marketingLabelsBean.getSubType() == 5 && marketingLabelsBean.getNumber() == 1) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_buy_gift));
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                }
            }
        } else {
            labelActive.setVisibility(View.GONE);
            showDiscountLabel(false, hotGoodsBean.getInquiryFlag());
        }
        //item点击事件
        holder.getView().setOnClickListener(view -> {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClickListener(hotGoodsBean);
            }
        });
    }


    @Override
    protected int getContentView(int viewtype) {
        return R.layout.item_search;
    }

    /**
     * isShow true makes the original price grey and struck through beside the visible discount
     * row; false hides the row and makes the price red without strikethrough. Inquiry-flag 1 skips
     * both styles and only hides the row.
     */
    private void showDiscountLabel(boolean isShow, int inquiryFlag) {
        if (inquiryFlag == 1) {
            layoutDiscount.setVisibility(View.GONE);
        } else {
            //显示折扣价
            if (isShow) {
                layoutDiscount.setVisibility(View.VISIBLE);
                tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
                // This call sets the paint flags to the strikethrough flag alone and does not add
                // it to the flags already there.
                tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                layoutDiscount.setVisibility(View.GONE);
                tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                // Clears only the strikethrough bit and keeps the other paint flags.
                tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

    }

    /**
     * 设置点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * While this is null, both row taps and cart taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        //点击事件
        void onItemClickListener(HotTopGoodsBean.RankingVOListBean hotGoods);

        //加入购物车
        void onShopCarClickListener(HotTopGoodsBean.RankingVOListBean hotGoods, int position);

    }
}
