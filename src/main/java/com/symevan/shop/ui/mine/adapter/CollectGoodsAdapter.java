/*
 * Binds each favorited goods entry into a row showing its image, name, cart controls, price and
 * first marketing label, with a check box in select mode. Stock and status decide whether the
 * quantity buttons are active. A marketing label may replace the price with a computed discounted
 * price and strike through the original. Row actions change the bean in place, redraw the row and
 * report through OnItemClickListener.
 */
package com.symevan.shop.ui.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.util.T;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.math.BigDecimal;
import java.util.List;

public class CollectGoodsAdapter extends BaseRecycAdapter<UserFollowGoodsBean.GoodsInfosBean.ContentBean> {

    /**
     * These view fields are assigned by CollectGoodsAdapter_ViewBinding from a given view. covert
     * writes to them and attaches its listeners to them.
     */
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.img_shop_cat)
    ImageView imgShotCat;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.img_subtraction)
    ImageView imgSubtraction;
    @BindView(R.id.goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.img_plus)
    ImageView imgPlus;
    @BindView(R.id.label_active)
    CustomLabel labelActive;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.layout_shopcar_oper)
    LinearLayout layoutOper;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    private OnItemClickListener listener;
    /**
     * When true, every row shows its check box. It changes only through setSelectMode.
     */
    private boolean isSelectMode;


    public CollectGoodsAdapter(Context mcontext, List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> list) {
        super(mcontext, list);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_collect_goods;
    }

    /**
     * An inquiryFlag of 1 only hides the discount layout and leaves the price as covert styled it.
     * Otherwise, isShow true reveals the discount layout and turns the price into a 12sp grey
     * struck-through figure. isShow false hides the layout and restores a 14sp red price without
     * strike-through.
     */
    private void showDiscountLabel(boolean isShow, TextView textView, LinearLayout layout, int inquiryFlag) {
        if (inquiryFlag == 1) {
            layout.setVisibility(View.GONE);
        } else {
            if (isShow) {
                layout.setVisibility(View.VISIBLE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_a9));
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                layout.setVisibility(View.GONE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                textView.getPaint().setFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }

    @Override
    protected void covert(BViewHolder pos, final UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean, final int position) {
        // Visibility follows the adapter-wide mode; the image follows the row's own selected
        // state.
        if (isSelectMode) {
            imgCheck.setVisibility(View.VISIBLE);
        } else {
            imgCheck.setVisibility(View.GONE);
        }
        if (contentBean.isSelected()) {
            imgCheck.setImageResource(R.drawable.xuanzhong);
        } else {
            imgCheck.setImageResource(R.drawable.weixuanzhong);
        }

        // Rows with no image URL get the default drawable; the others load with a corner radius of
        // 16.
        if (contentBean.getGoodsInfoImg() == null) {
            Glide.with(mContext).load(R.drawable.icon_goods_default).into(imgGoods);
        } else {
            GlideEngine.createGlideEngine().loadImageByRaidus(mContext, contentBean.getGoodsInfoImg(), imgGoods, 16);
        }


        tvGoodsName.setText(contentBean.getGoodsInfoName());
        tvGoodsInfo.setText(contentBean.getGoodsSubtitle());
        // A count of zero or less shows the single cart button. A positive count shows the minus,
        // count and plus controls instead.
        if (contentBean.getBuyCount() <= 0) {
            layoutOper.setVisibility(View.GONE);
            imgShotCat.setVisibility(View.VISIBLE);
        } else {
            layoutOper.setVisibility(View.VISIBLE);
            imgShotCat.setVisibility(View.GONE);
            tvGoodsNum.setText(String.valueOf(contentBean.getBuyCount()));
        }
        // Only status 0 with stock above zero gets active buttons. Status 0 with no stock and
        // status 1 show "等货中" with the grey cart, and any other status shows "失效". Those branches
        // clear the cart listener so no handler is left from an earlier bind.
        if (contentBean.getGoodsStatus() == 0) {
            if (contentBean.getStock() > 0) {
                tvGoodsStatus.setVisibility(View.GONE);

                imgShotCat.setImageResource(R.drawable.icon_stock_selected);

                // Adds the first unit. With stock 3 and buyCount 0, the test 0 + 1 > 3 fails, so
                // the count becomes 1, the row is redrawn and 1 is reported. Nothing happens
                // without a listener.
                imgShotCat.setOnClickListener(view -> {
                    if (listener != null) {
                        if (contentBean.getBuyCount() + 1 > contentBean.getStock()) {
                            T.showCenterShort("该商品库存只剩" + contentBean.getStock() + "件");
                        } else {
                            contentBean.setBuyCount(1);
                            notifyItemChanged(position);
                            listener.goodsNumberChange(contentBean.getGoodsInfoId(), 1);
                        }
                    }
                });

                // Raises the count while it is below stock. With stock 3 and buyCount 2, the count
                // becomes 3 and 3 is reported; at 3, a toast shows the remaining stock instead.
                imgPlus.setOnClickListener(view -> {
                    if (listener != null) {
                        int buyCount = contentBean.getBuyCount();
                        //购买数量达到库存时提示
                        if (buyCount < contentBean.getStock()) {
                            notifyItemChanged(position);
                            contentBean.setBuyCount(++buyCount);
                            tvGoodsNum.setText(String.valueOf(buyCount));
                            listener.goodsNumberChange(contentBean.getGoodsInfoId(), buyCount);
                        } else {
                            Toast.makeText(mContext, "该商品库存剩余" + contentBean.getStock() + "件", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Lowers the count while it is above 1 and reports the new value. At 1, the
                // listener is asked to delete the goods instead of the count reaching zero.
                imgSubtraction.setOnClickListener(view -> {
                    if (listener != null) {
                        int oldBuyCount = contentBean.getBuyCount();
                        if (oldBuyCount > 1) {
                            int buyCount = oldBuyCount - 1;
                            //更新本地的购物数量
                            contentBean.setBuyCount(buyCount);
                            tvGoodsNum.setText(String.valueOf(buyCount));
                            notifyItemChanged(position);
                            if (oldBuyCount >= 2) {
                                listener.goodsNumberChange(contentBean.getGoodsInfoId(), buyCount);
                            }

                        } else if (listener != null) {
                            listener.deletedGoods(contentBean);
                        }
                    }
                });
            } else {
                imgShotCat.setOnClickListener(null);
                layoutOper.setVisibility(View.GONE);
                imgShotCat.setVisibility(View.VISIBLE);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("等货中");
                imgShotCat.setImageResource(R.drawable.gouwuchehuise);
            }

        } else if (contentBean.getGoodsStatus() == 1) {
            imgShotCat.setOnClickListener(null);
            layoutOper.setVisibility(View.GONE);
            imgShotCat.setVisibility(View.VISIBLE);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("等货中");
            imgShotCat.setImageResource(R.drawable.gouwuchehuise);
        } else {
            imgShotCat.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("失效");
            layoutOper.setVisibility(View.GONE);
            imgShotCat.setVisibility(View.VISIBLE);
            imgShotCat.setImageResource(R.drawable.gouwuchehuise);
        }
        // Inquiry-priced goods show "询价" in 12sp grey with strike-through cleared; all others show
        // the market price with a ¥ prefix.
        tvPrice.setVisibility(View.VISIBLE);
        if (contentBean.getInquiryFlag() == 1) {
            tvPrice.getPaint().setFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
            tvPrice.setText("询价");
        } else {
            tvPrice.setText("¥" + contentBean.getMarketPrice().toString());
        }
        // 1.满元系列
        // 2.满折系列
        // 3.满赠系列
        if (contentBean.getMarketingLabels() != null && contentBean.getMarketingLabels().size() > 0) {
            labelActive.setVisibility(View.VISIBLE);
            // Only the first label is used. Types 0, 1 and 2 pick the text from the subtype, and
            // their immediate variants also need getNumber() == 1. Any other type leaves the label
            // visible with its earlier text and the price styled as above.
            UserFollowGoodsBean.GoodsInfosBean.ContentBean.MarketingLabelsBean label = contentBean.getMarketingLabels().get(0);
            if (label.getMarketingType() == 0) {
                if (label.getSubType() == 0) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    showDiscountLabel(false, tvPrice, layoutDiscount, contentBean.getInquiryFlag());
                } else if (label.getSubType() == 1 && label.getNumber() == 1) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_reduce));
                    showDiscountLabel(true, tvPrice, layoutDiscount, contentBean.getInquiryFlag());
                    if (label.getAmount() != null) {
                        // The market price minus the label amount, rounded half-up to two places:
                        // 100.00 - 15 gives 85.00. Without an amount, the discount text is left
                        // unchanged.
                        BigDecimal resultPrice = contentBean.getMarketPrice().subtract(label.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥" + resultPrice.toString());
                    }
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    showDiscountLabel(false, tvPrice, layoutDiscount, contentBean.getInquiryFlag());
                }
            } else if (label.getMarketingType() == 1) {
                if (label.getSubType() == 2) {
                    showDiscountLabel(false, tvPrice, layoutDiscount, contentBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                } else if (label.getSubType() == 3 && label.getNumber() == 1) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_discount));
                    if (label.getFullFold() != null) {
                        // Dividing by 10 gives the multiplier, and a quotient by 10 always
                        // terminates, so this unrounded divide cannot throw. With a fold of 8.5
                        // and a price of 100, 0.85 × 100 gives 85.00 after rounding.
                        BigDecimal discount = label.getFullFold().divide(new BigDecimal(10));
                        BigDecimal resultPrice = contentBean.getMarketPrice().multiply(discount).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥" + resultPrice.toString());
                    }
                    showDiscountLabel(true, tvPrice, layoutDiscount, contentBean.getInquiryFlag());
                } else {
                    showDiscountLabel(false, tvPrice, layoutDiscount, contentBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                }

            } else if (label.getMarketingType() == 2) {
                if (label.getSubType() == 4) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                } else if (label.getSubType() == 5 && label.getNumber() == 1) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_buy_gift));
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                }
                showDiscountLabel(false, tvPrice, layoutDiscount, contentBean.getInquiryFlag());
            }
        } else {
            // Without labels, the discount line is hidden and the price keeps its regular style.
            labelActive.setVisibility(View.GONE);
            showDiscountLabel(false, tvPrice, layoutDiscount, contentBean.getInquiryFlag());
        }

        // Toggles the row's selection, reports its position and redraws the row so the check image
        // updates.
        imgCheck.setOnClickListener(view -> {
            contentBean.setSelected(!contentBean.isSelected());
            if (listener != null)
                listener.onItemSelect(position);
            notifyItemChanged(position);
        });

        pos.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(contentBean);
                }
            }
        });
    }

    /**
     * Empties the list this adapter shares with its base and rebinds so that no stale rows remain.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so each check box picks up the new visibility.
     */
    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
        notifyDataSetChanged();
    }

    public void setGoodsSelectListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * By the time goodsNumberChange is called, the quantity has already been written into the
     * bean.
     */
    public interface OnItemClickListener {
        void onItemClick(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean);

        void onItemSelect(int pos);

        void deletedGoods(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean);

        void goodsNumberChange(String goodsId, int goodsNum);
    }
}
