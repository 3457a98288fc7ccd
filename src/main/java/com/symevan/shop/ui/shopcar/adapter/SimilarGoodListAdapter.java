/*
 * Binds each goods entry into one shared list-item layout: the product image (a default drawable
 * when no image address is set), name, subtitle, stock state, the price, and one promotion label
 * that may come with a discounted price. covert does all of this binding and ends each promotion
 * branch with showDiscount, which sets the price colour, the strike-through and whether the
 * discount row shows. Taps go to the OnItemClickListener given through setOnItemClickListener. The
 * cart icon first raises the item's buy count and then reports the item with its position, while a
 * tap on the whole row reports just the item.
 */
package com.symevan.shop.ui.shopcar.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.common.bean.GoodsInfoBean;
import com.symevan.shop.ui.common.bean.MarketingLabelsBean;
import com.symevan.shop.util.T;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.math.BigDecimal;
import java.util.List;

public class SimilarGoodListAdapter extends BaseRecycAdapter<GoodsInfoBean> {

    public SimilarGoodListAdapter(Context c, List<GoodsInfoBean> objects) {
        super(c, objects);
    }

    /**
     * SimilarGoodListAdapter_ViewBinding fills these fields from one item view, and covert writes
     * into them directly rather than finding views through the holder.
     */
    @BindView(R.id.img_goods)
    SquareImageView imgGoods;
    @BindView(R.id.img_shop_car)
    ImageView imgShopCar;
    @BindView(R.id.goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_detail)
    TextView tvGoodsInfo;
    @BindView(R.id.goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.label_active)
    CustomLabel labelActive;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;

    @Override
    protected int getContentView(int type) {
        // All items share this layout, so the type argument plays no part.
        return R.layout.item_search_goods_common_single;
    }

    /**
     * The price branch runs before the promotion branch because it sets text and strike-through,
     * and showDiscount, called later, then overrides the colour and the strike-through for
     * non-inquiry items.
     */
    @Override
    protected void covert(BViewHolder holder, final GoodsInfoBean goodsInfosBean, final int position) {
        if (goodsInfosBean != null) {
            if (TextUtils.isEmpty(goodsInfosBean.getGoodsInfoImg())) {
                Glide.with(mContext).load(R.drawable.icon_goods_default).into(imgGoods);
            } else {
                Glide.with(mContext).load(goodsInfosBean.getGoodsInfoImg()).into(imgGoods);
            }
            tvGoodsName.setText(goodsInfosBean.getGoodsInfoName());
            tvGoodsInfo.setText(goodsInfosBean.getGoodsSubtitle());
            // With stock above zero the status text is hidden and the cart icon becomes active;
            // with zero or less the icon is greyed and shows a waiting status.
            if (goodsInfosBean.getStock() > 0) {
                tvGoodsStatus.setVisibility(View.GONE);
                imgShopCar.setImageResource(R.drawable.icon_stock_selected);
                imgShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // The check runs against the count already held on the bean: with
                            // stock 3, a buy count of 3 gives 4 > 3 and only the stock message is
                            // passed to T.showCenterShort, while a buy count of 2 becomes 3 and
                            // the listener is called.
                            if (goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()) {
                                T.showCenterShort("该商品库存只剩" + goodsInfosBean.getStock() + "件");
                            } else {
                                // The count is raised on the shared bean before notifying, so the
                                // listener already sees the new value.
                                goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount() + 1);
                                onItemClickListener.onShopCarClickListener(goodsInfosBean, position);
                            }
                        }
                    }
                });
            } else {
                // Cleared so that a listener attached when this view was bound before no longer
                // fires for an out-of-stock item.
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("等货中");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
            }

        }
        tvGoodsPrice.setVisibility(View.VISIBLE);
        // Inquiry-flagged items (flag 1) show the inquiry text in grey instead of a price, and
        // showDiscount then hides the discount row for them.
        if (goodsInfosBean.getInquiryFlag() == 1) {
            // Masks out only the strike-through bit and keeps every other paint flag.
            tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG)); //取消删除
            tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
            tvGoodsPrice.setText("询价");
        } else {
            tvGoodsPrice.setText("¥" + goodsInfosBean.getMarketPrice().toString());
            // This strike-through is provisional, because showDiscount removes it again unless a
            // direct discount is shown.
            tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        //显示促销活动信息
        if (goodsInfosBean.getMarketingLabels() != null && goodsInfosBean.getMarketingLabels().size() > 0) {
            labelActive.setVisibility(View.VISIBLE);
            // Only the first label in the list is shown, even when several are present.
            MarketingLabelsBean markBean = goodsInfosBean.getMarketingLabels().get(0);
            // Types 0, 1 and 2 each show a discount only for their "direct" subtype (1, 3 or 5)
            // with number 1; every other subtype falls back to the threshold label with no
            // discount.
            if (markBean.getMarketingType() == 0) {//满减
                if (markBean.getSubType() == 0) {//满减
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    showDiscount(false, goodsInfosBean.getInquiryFlag());
                } else if (markBean.getSubType() == 1
                        && markBean.getNumber() == 1) {//立减
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_reduce));
                    showDiscount(true, goodsInfosBean.getInquiryFlag());
                    if (markBean.getAmount() != null) {
                        // The discounted price is the market price minus the fixed amount, rounded
                        // half-up to two places, so 100 − 15 gives 85.00 and 84.995 gives 85.00.
                        BigDecimal bigDecimal = goodsInfosBean.getMarketPrice().subtract(markBean.getAmount());
                        BigDecimal decimalReduce = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText(decimalReduce.toString());
                    }
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    showDiscount(false, goodsInfosBean.getInquiryFlag());
                }
            } else if (markBean.getMarketingType() == 1) {
                if (markBean.getSubType() == 2) {//满折
                    showDiscount(false, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                } else if (markBean.getSubType() == 3
                        && markBean.getNumber() == 1) { //立折
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_discount));
                    if (markBean.getFullFold() != null) {
                        // The fold value is in tenths, so 8 becomes 0.8. Dividing by 10 always
                        // ends in an exact decimal, so this divide without a rounding mode cannot
                        // throw.
                        BigDecimal floatDis = markBean.getFullFold().divide(new BigDecimal(10));
                        // A market price of 120 with a fold of 8.5 gives 120 × 0.85 = 102.00.
                        BigDecimal decimalReduce = goodsInfosBean.getMarketPrice().multiply(floatDis)
                                .setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥" + decimalReduce.toString());
                    }
                    showDiscount(true, goodsInfosBean.getInquiryFlag());
                } else {
                    showDiscount(false, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                }
            } else if (markBean.getMarketingType() == 2) {
                if (markBean.getSubType() == 4) {//满赠
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                } else if (markBean.getSubType() == 5
                        && markBean.getNumber() == 1) {//立赠
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_buy_gift));
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                }
                // Gift promotions never show a discounted price.
                showDiscount(false, goodsInfosBean.getInquiryFlag());
            }
        } else {
            labelActive.setVisibility(View.GONE);
            showDiscount(false, goodsInfosBean.getInquiryFlag());
        }

        // The handler reads onItemClickListener when it is tapped, so a listener set after binding
        // still receives row taps.
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(goodsInfosBean);
                }
            }
        });
    }

    /**
     * With inquiryFlag 1 only the discount row is hidden, because covert already styled the price.
     * Otherwise a direct discount shows a grey struck-through price beside the discount row, and
     * anything else shows a red price without strike-through and hides the row.
     */
    private void showDiscount(boolean isDiscount, int inquiryFlag) {
        if (inquiryFlag == 1) {
            layoutDiscount.setVisibility(View.GONE);
        } else {
            if (isDiscount) {
                tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
                tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                layoutDiscount.setVisibility(View.VISIBLE);
            } else {
                tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG)); //取消删除
                layoutDiscount.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Read at tap time by both click handlers; while it is null, taps do nothing, and the buy
     * count is not raised either.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onShopCarClickListener runs after the buy count on data has been raised, and
     * onItemClickListener receives the tapped row's item.
     */
    public interface OnItemClickListener {
        void onShopCarClickListener(GoodsInfoBean data, int postion);

        void onItemClickListener(GoodsInfoBean infoBean);
    }
}
