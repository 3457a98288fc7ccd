/*
 * Binds the home page's hot-sale ranking. Each row shows the first GoodsInfoBean of a
 * HomeGoodsBean with its rank number, a title label on the top row only, and either a cart button
 * or plus and minus quantity controls depending on the current buy count. Quantity changes update
 * the bean's buyCount and are reported to an OnActiveItemClickListener through goodsNumberChange
 * or deletedGoods; the cart button also asks the adapter to redraw the row. Price styling is set
 * in covert and then adjusted by showDiscountLabel, so the two must agree on text size, colour and
 * strike-through.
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
import com.symevan.shop.R;
import com.symevan.shop.ui.common.bean.GoodsInfoBean;
import com.symevan.shop.ui.common.bean.MarketingLabelsBean;
import com.symevan.shop.ui.home.bean.HomeGoodsBean;
import com.symevan.shop.ui.home.listener.OnActiveItemClickListener;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.util.StringUtil;
import com.symevan.shop.util.T;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 首页热销榜的适配器
 */
public class HotSaleAdapter extends BaseRecycAdapter<HomeGoodsBean> {

    public HotSaleAdapter(Context context, List<HomeGoodsBean> mData) {
        super(context, mData);
    }

    /**
     * Row views bound into adapter fields; covert and showDiscountLabel write to them directly.
     */
    @BindView(R.id.label_title)
    CustomLabel labelTitle;
    @BindView(R.id.label_rank)
    CustomLabel labelRank;
    @BindView(R.id.img_shop_car)
    ImageView imgShopCar;
    @BindView(R.id.img_goods)
    SquareImageView imgGoods;
    @BindView(R.id.goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_detail)
    TextView tvGoodsInfo;
    @BindView(R.id.goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.layout_shopcar_oper)
    LinearLayout layoutOper;
    @BindView(R.id.img_plus)
    ImageView imgPlus;
    @BindView(R.id.img_subtraction)
    ImageView imgSubtraction;
    @BindView(R.id.goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_hot_sale;
    }

    @Override
    protected void covert(BViewHolder holder, final HomeGoodsBean bean, final int position) {
        // Rows without goods entries return early and leave every view as it was, rank label
        // included.
        if (bean.getGoodsInfos() == null || bean.getGoodsInfos().size() <= 0) {
            return;
        }

        final GoodsInfoBean goodsInfosBean = bean.getGoodsInfos().get(0);
        final TextView tvGoodsNum = this.tvGoodsNum; //本行的数量（字段随每次绑定换成最后绑定的那行）
        // The title label appears only on the top row; rank text is position + 1, so position 0
        // shows 1.
        if (position != 0) {
            labelTitle.setVisibility(View.GONE);
        } else {
            labelTitle.setVisibility(View.VISIBLE);
        }
        labelRank.setVisibility(View.VISIBLE);
        labelRank.setText(String.valueOf(position + 1));
        // Only a null path falls back to the default drawable; an empty string is still handed to
        // GlideEngine with a radius of 16.
        if (goodsInfosBean.getGoodsInfoImg() == null) {
            Glide.with(mContext).load(R.drawable.icon_goods_default).into(imgGoods);
        } else {
            GlideEngine.createGlideEngine().loadImageByRaidus(mContext, goodsInfosBean.getGoodsInfoImg(), imgGoods, 16);
        }
        tvGoodsName.setText(goodsInfosBean.getGoodsInfoName());
        tvGoodsInfo.setText(goodsInfosBean.getGoodsSubtitle());

        // A buy count of zero or less shows the cart button; any positive count swaps in the
        // quantity controls showing that count.
        if (goodsInfosBean.getBuyCount() <= 0) {
            layoutOper.setVisibility(View.GONE);
            imgShopCar.setVisibility(View.VISIBLE);
        } else {
            layoutOper.setVisibility(View.VISIBLE);
            tvGoodsNum.setText(String.valueOf(goodsInfosBean.getBuyCount()));
            imgShopCar.setVisibility(View.GONE);
        }

        if (goodsInfosBean.getGoodsStatus() == 0) {
            if (goodsInfosBean.getStock() > 0) {
                tvGoodsStatus.setVisibility(View.GONE);
                imgShopCar.setImageResource(R.drawable.icon_stock_selected);
                // A cart tap adds one within stock, reports a change of 1, and rebinds the row
                // through notifyItemChanged, which with buyCount now 1 swaps the cart button for
                // the quantity controls. At buyCount 5 with stock 5 it shows the stock toast
                // instead.
                imgShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            if (goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()) {
                                T.showCenterShort("该商品库存只剩" + goodsInfosBean.getStock() + "件");
                            } else {
                                goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount() + 1);
                                onItemClickListener.goodsNumberChange(goodsInfosBean, 1);
                                notifyItemChanged(position);
                            }
                        }
                    }
                });
                //加减号点击
                imgPlus.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        // The current quantity is read from the row's text view, not from
                        // buyCount. With stock 5, a shown 4 becomes 5 and is reported, while a
                        // shown 5 brings up the stock toast.
                        int curNum = StringUtil.parseSafeNum(tvGoodsNum.getText().toString());
                        if (curNum < goodsInfosBean.getStock()) {
                            int finalNum = curNum + 1;
                            goodsInfosBean.setBuyCount(finalNum);
                            tvGoodsNum.setText(String.valueOf(finalNum));
                            onItemClickListener.goodsNumberChange(goodsInfosBean, finalNum);
                        } else {
                            T.showCenterShort("该商品库存只剩" + goodsInfosBean.getStock() + "件");
                        }

                    }
                });
                imgSubtraction.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        int curNum = StringUtil.parseSafeNum(tvGoodsNum.getText().toString());
                        // Above 1 the quantity drops by one and the new value is reported; at 1
                        // the bean and the text stay unchanged and deletedGoods is called instead.
                        if (curNum > 1) {
                            int finalNum = curNum - 1;
                            goodsInfosBean.setBuyCount(finalNum);
                            tvGoodsNum.setText(String.valueOf(finalNum));
                            if (curNum >= 2) {
                                onItemClickListener.goodsNumberChange(goodsInfosBean, finalNum);
                            }
                        } else {
                            onItemClickListener.deletedGoods(goodsInfosBean);
                        }
                    }
                });
            } else {
                // Without stock the quantity controls are hidden, and the cart button shows the
                // grey icon and loses its click listener, so nothing can be added.
                imgShopCar.setOnClickListener(null);
                layoutOper.setVisibility(View.GONE);
                imgShopCar.setVisibility(View.VISIBLE);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("等货中");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
            }
        } else if (goodsInfosBean.getGoodsStatus() == 1) {
            // Status 1 is handled like status 0 without stock; any other status shows the invalid
            // text with the same disabled cart.
            imgShopCar.setOnClickListener(null);
            layoutOper.setVisibility(View.GONE);
            imgShopCar.setVisibility(View.VISIBLE);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("等货中");
            imgShopCar.setImageResource(R.drawable.gouwuchehuise);
        } else {
            imgShopCar.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("失效");
            layoutOper.setVisibility(View.GONE);
            imgShopCar.setVisibility(View.VISIBLE);
            imgShopCar.setImageResource(R.drawable.gouwuchehuise);
        }

        tvGoodsPrice.setVisibility(View.VISIBLE);
        // Inquiry goods show the inquiry text in 14sp grey without strike-through. Other goods
        // start with a struck-through market price, which showDiscountLabel keeps for a discount
        // or clears for a plain price.
        if (goodsInfosBean.getInquiryFlag() == 1) {
            tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
            tvGoodsPrice.setText("询价");
        } else {
            tvGoodsPrice.setText("¥" + goodsInfosBean.getMarketPrice().toString());
            // setFlags replaces every paint flag with strike-through alone.
            tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Only the first marketing label is read; its type and sub-type decide whether a
        // discounted price is computed into tvDiscount.
        if (goodsInfosBean.getMarketingLabels() != null && goodsInfosBean.getMarketingLabels().size() > 0) {
            MarketingLabelsBean labelBean = goodsInfosBean.getMarketingLabels().get(0);
            if (labelBean.getMarketingType() == 0) {
                if (labelBean.getSubType() == 0) {//满减
                    showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
                } else if (labelBean.getSubType() == 1) {
                    //立减
                    showDiscountLabel(true, goodsInfosBean.getInquiryFlag());
                    // Here sub-type 1 needs no number check. The discounted price is market price
                    // minus the amount, rounded half-up to two places, e.g. 100 minus 15.5 gives
                    // 84.50.
                    if (labelBean.getAmount() != null) {
                        BigDecimal discountPrice = goodsInfosBean.getMarketPrice().subtract(labelBean.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥" + discountPrice.toString());
                    }
                } else {
                    showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
                }
            } else if (labelBean.getMarketingType() == 1) {
                if (labelBean.getSubType() == 2) {
                    showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
                } else if (labelBean.getSubType() == 3 && labelBean.getNumber() == 1) {
                    showDiscountLabel(true, goodsInfosBean.getInquiryFlag());
                    // Sub-type 3 with number 1 reads fullFold as tenths: 7.5 gives 0.75, and 40.00
                    // × 0.75 = 30.0000 rounds to 30.00. Dividing by ten always terminates, so the
                    // exact divide cannot throw.
                    if (labelBean.getFullFold() != null) {
                        //按折扣计算折后价
                        BigDecimal discount = labelBean.getFullFold().divide(new BigDecimal(10));
                        BigDecimal discountPrice = goodsInfosBean.getMarketPrice().multiply(discount).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥" + discountPrice.toString());
                    }
                } else {
                    showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
                }
            } else if (labelBean.getMarketingType() == 2) {
                // Gift promotions never show a discounted price.
                showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
            }
        } else {
            showDiscountLabel(false, goodsInfosBean.getInquiryFlag());

        }
        // A tap on the row reports the first goods entry rather than the HomeGoodsBean.
        holder.getView().setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(goodsInfosBean);
            }
        });

    }

    /**
     * 展示优惠
     *
     * @param isDiscount   是否有折扣
     * @param inquiryFlag  询价标记，1 为询价商品
     */
    private void showDiscountLabel(boolean isDiscount, int inquiryFlag) {
        // For inquiry goods only the discount layout is hidden, so the inquiry styling set in
        // covert stays. A discount shows the layout and styles the market price as a 14sp grey
        // struck-through original; no discount hides the layout and restores 16sp red without
        // strike-through.
        if (inquiryFlag == 1) {
            layoutDiscount.setVisibility(View.GONE);
        } else {
            if (isDiscount) {
                layoutDiscount.setVisibility(View.VISIBLE);
                tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
                tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                layoutDiscount.setVisibility(View.GONE);
                tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }

    /**
     * Receiver for row taps and quantity changes; when it is null, every tap handler set in covert
     * does nothing.
     */
    public OnActiveItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnActiveItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
