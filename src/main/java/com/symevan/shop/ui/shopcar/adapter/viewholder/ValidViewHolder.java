/*
 * Binds one in-stock cart item to its row: image, name, price, subtitle, quantity, check mark and
 * at most one promotion, and sends the row's taps to the adapter's listener. bindData reads the
 * item bean and takes the first promotion entry. It writes the label text and, for a single-item
 * reduction or discount, a struck-through original price beside a computed price via
 * showDiscountLabel. Click handlers write check state and quantity straight into the bean, then
 * report to the listener; the check toggle also asks the adapter to rebind this position so the
 * new check image shows. The context, listener and adapter from the constructor must be in place
 * before bindData runs.
 */
package com.symevan.shop.ui.shopcar.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.adapter.TabShopCarAdapter;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.util.StringUtil;
import com.symevan.shop.view.CustomLabel;

import java.math.BigDecimal;

/**
 * 有效商品
 */
public class ValidViewHolder extends RecyclerView.ViewHolder {
    /**
     * Tap target for toggling the item's check state; its handler is set in bindData.
     */
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Holds the computed per-item price; only the single-item reduction, count reduction and
     * single-item discount branches fill it, and it is visible only when showDiscountLabel shows
     * its parent layout.
     */
    @BindView(R.id.tv_discount)
    TextView tvDiscountPrice;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.img_subtraction)
    ImageView imgSubtraction;
    /**
     * Also the source of the current quantity: the minus and plus handlers parse this text rather
     * than reading the bean.
     */
    @BindView(R.id.goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.img_plus)
    ImageView imgPlus;
    /**
     * Promotion row; hidden when the item has no promotions or when the bean's show flag is off.
     */
    @BindView(R.id.layout_active)
    RelativeLayout layoutActive;
    @BindView(R.id.label_active)
    CustomLabel labelActive;
    @BindView(R.id.tv_active)
    TextView tvActive;
    @BindView(R.id.tv_view_gift)
    TextView tvViewGift;

    /**
     * Used for image loading, colour resources and toasts.
     */
    private Context context;
    /**
     * May be null; every handler checks it before calling.
     */
    private TabShopCarAdapter.OnItemClickListener itemClickListener;
    /**
     * Needed so the check toggle can rebind this row.
     */
    private TabShopCarAdapter adapter;

    public ValidViewHolder(@NonNull View itemView, Context context, TabShopCarAdapter.OnItemClickListener onItemClickListener, TabShopCarAdapter adapter) {
        super(itemView);
        // Fills the annotated view fields from itemView; they stay null until this runs, so it
        // must come before any view access.
        ButterKnife.bind(this, itemView);
        this.context = context;
        itemClickListener = onItemClickListener;
        this.adapter = adapter;
    }

    /**
     * Handlers are set again on every bind, so each one captures the current bean and position,
     * and a recycled holder replaces the previous item's listeners.
     */
    public void bindData(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean, int position) {
        // A null or empty image path falls back to the bundled default drawable; otherwise the
        // image loads with a corner radius of 16.
        if (bean.getGoodsInfoImg() == null || bean.getGoodsInfoImg().length() == 0) {
            Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
        } else {
            GlideEngine.createGlideEngine().loadImageByRaidus(context, bean.getGoodsInfoImg(), imgGoods, 16);
        }
        tvGoodsName.setText(bean.getGoodsInfoName());
        // The market price goes through BigDecimal.toString, so it keeps whatever scale the bean
        // carries, e.g. 59.9 shows as "¥59.9".
        tvPrice.setText("¥" + bean.getMarketPrice().toString());
        tvGoodsInfo.setText(bean.getGoodsSubtitle());
        tvGoodsNum.setText(String.valueOf(bean.getBuyCount()));

        // 根据选中状态显示图片
        if (bean.getIsCheck() == 1) {
            imgCheck.setImageResource(R.drawable.xuanzhong);
        } else {
            imgCheck.setImageResource(R.drawable.weixuanzhong);
        }

        // 满系满折满赠
        if (bean.getMarketingMapBeanList().size() > 0) {
            // Row visibility is decided per item by the bean, while the text below is still built
            // when the row is hidden.
            if (bean.isShowActiveLabel()) {
                layoutActive.setVisibility(View.VISIBLE);
            } else {
                layoutActive.setVisibility(View.GONE);
            }
            // Only the first promotion is shown; any further entries in the list are ignored here.
            ShopcarDataBean.StoreMarketingMapBean marketingBean = bean.getMarketingMapBeanList().get(0);
            // 活动类型， 0：满减，1：满折，2：满赠
            int marketingType = marketingBean.getMarketingType();
            // Each branch appends to this builder; if marketingType is not 0, 1 or 2, or the
            // chosen level is null, the promotion text ends up empty.
            StringBuilder stringBuilder = new StringBuilder();
            // 满减
            if (marketingType == 0) {
                tvViewGift.setVisibility(View.GONE);
                //  获取满减促销，默认只获取第一条
                ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean fullReductionLevelBean;
                // The list's first entry is used only when the list holds more than one level;
                // with a null list or at most one entry, the bean's single level object is used
                // instead, and if that is null no text is added.
                if (marketingBean.getFullReductionLevelList() != null && marketingBean.getFullReductionLevelList().size() > 1) {
                    fullReductionLevelBean = marketingBean.getFullReductionLevelList().get(0);
                } else {
                    fullReductionLevelBean = marketingBean.getFullReductionLevel();
                }
                if (fullReductionLevelBean != null) {
                    // 满金额减
                    if (marketingBean.getSubType() == 0) {
                        showDiscountLabel(false, tvPrice, layoutDiscount);
                        labelActive.setText("满减");
                        // Amounts are rounded half-up to two decimals, e.g. a full amount of 100
                        // and a reduction of 10 give "满100.00元减10.00元".
                        stringBuilder.append("满").append(fullReductionLevelBean.getFullAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                                .append("元减").append(fullReductionLevelBean.getReduction().setScale(2, BigDecimal.ROUND_HALF_UP).toString()).append("元");
                    } else if (marketingBean.getSubType() == 1 && fullReductionLevelBean.getFullCount() == 1) {
                        // 单品立减
                        showDiscountLabel(true, tvPrice, layoutDiscount);
                        labelActive.setText("立减");
                        stringBuilder.append("满").append(fullReductionLevelBean.getFullCount()).append("件减").append(fullReductionLevelBean.getReduction().setScale(2, BigDecimal.ROUND_HALF_UP).toString()).append("元");
                        // Example: a market price of 59.90 and a reduction of 10 give 49.90; a
                        // reduction of 8 on a price of 5 gives -3.00, which the next check shows
                        // as "¥0".
                        BigDecimal discountPrice = bean.getMarketPrice().subtract(fullReductionLevelBean.getReduction()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        if (discountPrice.compareTo(BigDecimal.ZERO) == -1) {
                            tvDiscountPrice.setText("¥0");
                        } else {
                            tvDiscountPrice.setText("¥" + discountPrice.toString());
                        }
                    } else {
                        // 满数量减
                        showDiscountLabel(false, tvPrice, layoutDiscount);
                        labelActive.setText("满减");
                        stringBuilder.append("满").append(fullReductionLevelBean.getFullCount()).append("件减").append(fullReductionLevelBean.getReduction().setScale(2, BigDecimal.ROUND_HALF_UP).toString()).append("元");
                        // Here the subtracted price is written as it comes out, while
                        // showDiscountLabel(false) keeps its parent layout hidden.
                        BigDecimal discountPrice = bean.getMarketPrice().subtract(fullReductionLevelBean.getReduction()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscountPrice.setText("¥" + discountPrice.toString());
                    }
                }
            } else if (marketingType == 1) {
                // 满折
                tvViewGift.setVisibility(View.GONE);
                //  获取满折促销，默认只获取第一条
                ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean fullDiscountLevelBean;
                // Same level choice as for reductions: the first list entry only when there is
                // more than one.
                if (marketingBean.getFullDiscountLevelList() != null && marketingBean.getFullDiscountLevelList().size() > 1) {
                    fullDiscountLevelBean = marketingBean.getFullDiscountLevelList().get(0);
                } else {
                    fullDiscountLevelBean = marketingBean.getFullDiscountLevel();
                }
                if (fullDiscountLevelBean != null) {
                    // 满金额折扣
                    if (marketingBean.getSubType() == 2) {
                        showDiscountLabel(false, tvPrice, layoutDiscount);
                        labelActive.setText("满折");
                        // The discount is held as a fraction and shown times ten with one decimal,
                        // e.g. 0.85 gives "8.5折"; the text ends with two spaces.
                        stringBuilder.append("满").append(fullDiscountLevelBean.getFullAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                                .append("元享").append(fullDiscountLevelBean.getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString()).append("折  ");
                    } else {
                        if (marketingBean.getSubType() == 3 && fullDiscountLevelBean.getFullCount() == 1) {
                            // 单品满折
                            showDiscountLabel(true, tvPrice, layoutDiscount);
                            labelActive.setText("立享");
                            stringBuilder.append("满").append(fullDiscountLevelBean.getFullCount()).append("件享").append(fullDiscountLevelBean.getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString()).append("折  ");
                            // Price times the fraction, rounded half-up to two decimals, e.g.
                            // 59.90 × 0.85 = 50.915 gives 50.92.
                            BigDecimal discountPrice = bean.getMarketPrice().multiply(fullDiscountLevelBean.getDiscount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tvDiscountPrice.setText("¥" + discountPrice.toString());
                        } else {
                            // 满数量折扣
                            showDiscountLabel(false, tvPrice, layoutDiscount);
                            labelActive.setText("满折");
                            stringBuilder.append("满").append(fullDiscountLevelBean.getFullCount()).append("件享").append(fullDiscountLevelBean.getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString()).append("折  ");
                        }
                    }
                }
            } else if (marketingType == 2) {
                // 满赠
                showDiscountLabel(false, tvPrice, layoutDiscount);
                tvViewGift.setVisibility(View.VISIBLE);
                // The gift link passes the whole bean plus the promotion id to the listener.
                tvViewGift.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onGifView(bean, marketingBean.getMarketingId());
                    }
                });
                //  获取满赠促销，默认只获取第一条
                ShopcarDataBean.StoreMarketingMapBean.FullGiftLevelBean fullGiftLevelBean;
                // Same first-entry rule as for reductions and discounts.
                if (marketingBean.getFullGiftLevelList() != null && marketingBean.getFullGiftLevelList().size() > 1) {
                    fullGiftLevelBean = marketingBean.getFullGiftLevelList().get(0);
                } else {
                    fullGiftLevelBean = marketingBean.getFullGiftLevel();
                }
                if (fullGiftLevelBean != null) {
                    // 满金额赠送
                    if (marketingBean.getSubType() == 4) {
                        labelActive.setText("满赠");
                        stringBuilder.append("满").append(fullGiftLevelBean.getFullAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                                .append("元获赠品，赠完为止");
                    } else {
                        // 买赠
                        if (marketingBean.getSubType() == 5 && fullGiftLevelBean.getFullCount() == 1) {
                            //  满xx件有一赠品
                            labelActive.setText("买赠");
                            // Sub type 5 with a threshold of one item is labelled "买赠"; any other
                            // count-based gift is labelled "满赠", with the same text format.
                            stringBuilder.append("满").append(fullGiftLevelBean.getFullCount()).append("件获赠品，赠完为止");
                        } else {
                            // 满数量赠送
                            labelActive.setText("满赠");
                            stringBuilder.append("满").append(fullGiftLevelBean.getFullCount()).append("件获赠品，赠完为止");
                        }
                    }
                }
            }
            // Written whether or not the promotion row is visible.
            tvActive.setText(stringBuilder.toString());
        } else {
            // 没有满系满折满赠
            showDiscountLabel(false, tvPrice, layoutDiscount);
            // Resets the price to its plain style so a recycled row does not keep a previous
            // item's struck-through price.
            layoutActive.setVisibility(View.GONE);
        }


        rlCheck.setOnClickListener(v -> {
            // Flips between 0 and 1; any value other than 0 becomes 0.
            if (bean.getIsCheck() == 0) {
                bean.setIsCheck(1);
            } else {
                bean.setIsCheck(0);
            }
            // Rebinding this position redraws the check image from the updated bean; the listener
            // then gets the new state and the current quantity.
            adapter.notifyItemChanged(position);
            if (itemClickListener != null) {
                itemClickListener.goodsClick(bean, bean.getIsCheck() == 1, bean.getBuyCount(), position);
            }
        });

        imgSubtraction.setOnClickListener(v -> {
            // The count is read from the displayed text, which bindData set from getBuyCount and
            // the handlers keep in step with the bean.
            int num = StringUtil.parseSafeNum(tvGoodsNum.getText().toString());
            // At a count of 1 or less, minus never goes to zero; it asks the listener to delete
            // the item instead.
            if (num > 1) {
                num--;
                bean.setBuyCount(num);
                tvGoodsNum.setText(String.valueOf(num));
                if (itemClickListener != null) {
                    itemClickListener.goodsNumberChange(bean.getGoodsInfoId(), num, position);
                }
            } else {
                // 删除商品
                if (itemClickListener != null) {
                    itemClickListener.deletedGoods(bean);
                }
            }
        });

        imgPlus.setOnClickListener(v -> {
            int num = StringUtil.parseSafeNum(tvGoodsNum.getText().toString());
            // Increments only while the count is below stock, e.g. with a stock of 3 a count of 3
            // shows the toast "该商品库存剩余3件" instead.
            if (num < bean.getStock()) {
                num++;
                bean.setBuyCount(num);
                tvGoodsNum.setText(String.valueOf(num));
                if (itemClickListener != null) {
                    itemClickListener.goodsNumberChange(bean.getGoodsInfoId(), num, position);
                }
            } else {
                Toast.makeText(context,"该商品库存剩余" + bean.getStock() + "件",Toast.LENGTH_SHORT).show();
            }
        });
        // 编辑数量
        tvGoodsNum.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Opening a count editor is left to the listener; the count does not change here.
                itemClickListener.editCount(bean);
            }
        });
        // 进入商品详情
        itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Taps elsewhere on the row go to the listener with the bean.
                itemClickListener.onItemClick(bean);
            }
        });
    }

    /**
     * 显示活动价格
     */
    private void showDiscountLabel(boolean isShow, TextView tvPrice, LinearLayout linearLayout) {
        // With isShow true, the original price becomes smaller 12sp grey struck-through text and
        // the discount layout shows; false restores 14sp red text and hides the layout.
        if (isShow) {
            linearLayout.setVisibility(View.VISIBLE);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // setFlags replaces the paint's whole flag set with only the strike-through flag.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPrice.setTextColor(context.getResources().getColor(R.color.color_a9));
        } else {
            linearLayout.setVisibility(View.GONE);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvPrice.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            // Clears only the strike-through bit and keeps any other paint flags.
            tvPrice.getPaint().setFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

}
