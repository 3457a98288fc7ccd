/*
 * Fills each search result row from the first SKU with its image, name, subtitle, stock state and
 * price. The first marketing label then sets the label text and, through showDiscount, either
 * greys and strikes through the list price with a computed discounted price beside it, or shows
 * the price plainly in red. The cart button and the row report clicks through onItemClickListener,
 * which is read when the click happens. The cart button's buy-count check matches the one used by
 * the common goods row.
 */
package com.symevan.shop.ui.common.adapter;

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
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.util.T;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.math.BigDecimal;
import java.util.List;

public class CommonSearchGoodsSingleAdapter extends BaseRecycAdapter<GoodsListBean.EsGoodsBean.ContentBean> {

    @BindView(R.id.img_shop_car)
    ImageView imgShopCar;
    @BindView(R.id.img_goods)
    SquareImageView imgGoods;
    @BindView(R.id.goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_detail)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;
    @BindView(R.id.label_active)
    CustomLabel labelActive;

    public CommonSearchGoodsSingleAdapter(Context context, List<GoodsListBean.EsGoodsBean.ContentBean> list) {
        super(context, list);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_search_goods_common_single;
    }

    @Override
    protected void covert(BViewHolder holder, final GoodsListBean.EsGoodsBean.ContentBean bean, final int position) {
        // Only the first SKU is shown, and an empty goodsInfos list makes get(0) throw
        // IndexOutOfBoundsException.
        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = bean.getGoodsInfos().get(0);
        // Both a null and an empty image string fall back to the default picture.
        if (TextUtils.isEmpty(goodsInfosBean.getGoodsInfoImg())) {
            Glide.with(mContext).load(R.drawable.icon_goods_default).into(imgGoods);
        } else {
            Glide.with(mContext).load(goodsInfosBean.getGoodsInfoImg()).into(imgGoods);
        }
        tvGoodsName.setText(goodsInfosBean.getGoodsInfoName());
        tvGoodsInfo.setText(bean.getGoodsSubtitle());
        // Only status 0 with stock above zero enables the cart button. Each other branch clears
        // its listener so a reused row does not keep an earlier item's handler.
        if (goodsInfosBean.getGoodsStatus() == 0) {
            if (goodsInfosBean.getStock() > 0) {
                //有库存
                tvGoodsStatus.setVisibility(View.GONE);
                imgShopCar.setImageResource(R.drawable.icon_stock_selected);
                imgShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // With stock 3 and buyCount 2, the click passes and buyCount becomes
                            // 3. The next click sees 4 > 3 and shows only the toast.
                            if (goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()) {
                                T.showCenterShort("该商品库存只剩" + goodsInfosBean.getStock() + "件");
                                return;
                            }
                            goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount() + 1);
                            //加入购物车
                            onItemClickListener.onShopCarClickListener(goodsInfosBean, position);
                        }
                    }
                });
            } else {
                //无库存
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("等货中");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
            }
        } else if (goodsInfosBean.getGoodsStatus() == 1) {
            //等货中
            imgShopCar.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("等货中");
            imgShopCar.setImageResource(R.drawable.gouwuchehuise);
        } else {
            //失效
            imgShopCar.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("失效");
            imgShopCar.setImageResource(R.drawable.gouwuchehuise);
        }

        // The price text is set before the label logic, because showDiscount later decides its
        // color and strike-through.
        if (goodsInfosBean.getInquiryFlag() == 1) {
            //询价
            tvGoodsPrice.setText("询价");
        } else {
            tvGoodsPrice.setText("¥" + goodsInfosBean.getMarketPrice().toString());
            // setFlags replaces the whole flag set with strike-through alone, so the price starts
            // struck through until showDiscount(false) clears that bit.
            tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }


        // Only the first label counts. With no label, both the label and the discount line are
        // hidden.
        if (goodsInfosBean.getMarketingLabels() != null && goodsInfosBean.getMarketingLabels().size() > 0) {
            labelActive.setVisibility(View.VISIBLE);
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = goodsInfosBean.getMarketingLabels().get(0);
            // A marketing type other than 0, 1 or 2 calls neither setText nor showDiscount. The
            // label is visible but keeps its old text, and the discount line keeps its earlier
            // visibility.
            if (marketingLabelsBean.getMarketingType() == 0) {
                //满减
                if (marketingLabelsBean.getSubType() == 0) {
                    //满N元减N元
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    // A full reduction has no single computed price, so the discount line stays
                    // hidden.
                    showDiscount(false, goodsInfosBean.getInquiryFlag());
                } else if (marketingLabelsBean.getSubType() == 1 && marketingLabelsBean.getNumber() == 1) {
                    //立减优惠
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_reduce));
                    // The discounted price is marketPrice minus amount, rounded half up to two
                    // places. For example, 25.00 minus 4.995 gives 20.005, shown as 20.01 with no
                    // yuan sign. A null amount hides the line.
                    if (marketingLabelsBean.getAmount() != null) {
                        BigDecimal disCount = goodsInfosBean.getMarketPrice().subtract(marketingLabelsBean.getAmount());
                        BigDecimal disCountTemp = disCount.setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText(disCountTemp.toString());
                        showDiscount(true, goodsInfosBean.getInquiryFlag());
                    } else {
                        showDiscount(false, goodsInfosBean.getInquiryFlag());
                    }
                } else {
                    //满减优惠
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    showDiscount(false, goodsInfosBean.getInquiryFlag());
                }
            } else if (marketingLabelsBean.getMarketingType() == 1) {
                //满折
                if (marketingLabelsBean.getSubType() == 2) {
                    //满N折
                    showDiscount(false, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                } else if (marketingLabelsBean.getSubType() == 3 && marketingLabelsBean.getNumber() == 1) {
                    //立折优惠
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_discount));
                    // fullFold is in tenths, so 8.5 becomes 0.85, and a 20.00 price gives 17.0000,
                    // shown as ¥17.00. With a null fullFold the line is still shown, holding
                    // whatever text tvDiscount had before.
                    if (marketingLabelsBean.getFullFold() != null) {
                        BigDecimal discount = marketingLabelsBean.getFullFold().divide(new BigDecimal(10));
                        BigDecimal disCount = goodsInfosBean.getMarketPrice().multiply(discount).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥" + disCount.toString());
                    }
                    showDiscount(true, goodsInfosBean.getInquiryFlag());
                } else {
                    showDiscount(false, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                }
            } else if (marketingLabelsBean.getMarketingType() == 2) {
                //满赠
                showDiscount(false, goodsInfosBean.getInquiryFlag());
                if (marketingLabelsBean.getSubType() == 4) {
                    //满赠
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                } else if (marketingLabelsBean.getSubType() == 5 && marketingLabelsBean.getNumber() == 1) {
                    //买赠
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_buy_gift));
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                }
            }
        } else {
            labelActive.setVisibility(View.GONE);
            showDiscount(false, goodsInfosBean.getInquiryFlag());
        }

        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(goodsInfosBean);
                }
            }
        });

    }

    /**
     * shoulBePrice true gives the grey, struck-through price with the discount line shown. False
     * gives the red price with the strike bit cleared and the line hidden. isInquiry 1 only hides
     * the line and leaves the price's color and flags as they were.
     */
    private void showDiscount(boolean shoulBePrice, int isInquiry) {
        if (isInquiry == 1) {
            //当前商品已经询价,不区分售价
            //隐藏详情
            layoutDiscount.setVisibility(View.GONE);
            return;
        }
        if (shoulBePrice) {
            tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
            // This setFlags also drops every other paint flag and keeps only strike-through.
            tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            layoutDiscount.setVisibility(View.VISIBLE);
        } else {
            tvGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
            // Clears just the strike-through bit and keeps the remaining flags.
            tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            layoutDiscount.setVisibility(View.GONE);
        }
    }


    /**
     * A null value makes both row and cart taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int pos);

        void onItemClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean);
    }
}
