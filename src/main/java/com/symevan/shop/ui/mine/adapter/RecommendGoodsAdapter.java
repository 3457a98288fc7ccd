/*
 * Binds recommended goods into item_goods_common rows and reports cart taps and row taps through
 * OnItemClickListener. covert fills the image, name, price, shelf life, stock status and first
 * marketing label from one GoodsInfoVOBean. The child views are adapter fields that
 * RecommendGoodsAdapter_ViewBinding fills, so that binding must run before covert writes to them.
 * A cart tap raises the bean's buyCount in place before the listener is called, so the caller
 * already sees the new count.
 */
package com.symevan.shop.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.common.bean.MarketingLabelsBean;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.util.T;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

public class RecommendGoodsAdapter extends BaseRecycAdapter<RecommendBean.GoodsInfoVOBean> {


    @BindView(R.id.img_shop_car)
    ImageView imgShopCar;
    @BindView(R.id.img_goods)
    SquareImageView imgGoods;
    @BindView(R.id.goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_detail)
    TextView tvGoodsInfo;
    @BindView(R.id.goods_exp)
    TextView tvGoodExp;
    @BindView(R.id.goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;
    @BindView(R.id.label_active)
    CustomLabel labelActive;

    /**
     * Stays null until setOnItemClickListener is called. Both click handlers check it and do
     * nothing while it is null, and in that case buyCount is not raised either.
     */
    public OnItemClickListener onItemClickListener;

    public RecommendGoodsAdapter(Context context, List<RecommendBean.GoodsInfoVOBean> list) {
        super(context, list);
    }

    @Override
    protected void covert(BViewHolder holder, final RecommendBean.GoodsInfoVOBean g, final int position) {

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the bundled
        // default goods icon.
        if (!TextUtils.isEmpty(g.getGoodsInfoImg())) {
            Glide.with(mContext).load(g.getGoodsInfoImg()).into(imgGoods);
        } else {
            Glide.with(mContext).load(R.drawable.icon_goods_default).into(imgGoods);
        }
        tvGoodsName.setText(g.getGoodsInfoName());
        // An inquiryFlag of 1 shows "询价" (price on inquiry) instead of a price. Any other value
        // shows "¥" plus the text of marketPrice, so a marketPrice of 12.5 gives "¥12.5".
        if (g.getInquiryFlag() == 1) {
            tvGoodsPrice.setText("询价");
        } else {
            tvGoodsPrice.setText("¥" + g.getMarketPrice().toString());
        }
        tvGoodsInfo.setText(g.getGoodsSubtitle());
        // A shelf life of 0 reads as long-term. Any other value is a number of days, so 30 gives
        // "保质期:30天".
        if (g.getShelflife() == 0) {
            tvGoodExp.setText("保质期:长期");
        } else {
            tvGoodExp.setText("保质期:" + g.getShelflife() + "天");
        }
        // Only goodsStatus 0 with stock above 0 gets an active cart icon and a click handler.
        // Status 0 with no stock and status 1 show "等货中" (awaiting stock). Any other status shows
        // "失效" (invalid).
        if (g.getGoodsStatus() == 0) {
            if (g.getStock() > 0) {
                tvGoodsStatus.setVisibility(View.GONE);
                imgShopCar.setImageResource(R.drawable.icon_stock_selected);
                imgShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // Caps the cart count at the stock. With stock 3 and buyCount 3, 3 + 1
                            // > 3 shows the "only 3 left" toast and returns without changing the
                            // count. With buyCount 2, the count becomes 3 and the listener is
                            // called.
                            if (g.getBuyCount() + 1 > g.getStock()) {
                                T.showCenterShort("该商品库存只剩" + g.getStock() + "件");
                                return;
                            }
                            g.setBuyCount(g.getBuyCount() + 1);
                            onItemClickListener.onShopCarClickListener(g, position);

                        }
                    }
                });
            } else {
                // Rows are reused, so clearing the handler here keeps a handler bound for an
                // in-stock item from staying on this unavailable one.
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("等货中");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
            }
        } else if (g.getGoodsStatus() == 1) {
            imgShopCar.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("等货中");
            imgShopCar.setImageResource(R.drawable.gouwuchehuise);
        } else {
            imgShopCar.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("失效");
            imgShopCar.setImageResource(R.drawable.gouwuchehuise);
        }

        // Only the first entry of a non-empty label list sets the badge. A null or empty list
        // hides the badge.
        if (g.getMarketingLabels() != null && g.getMarketingLabels().size() > 0) {
            labelActive.setVisibility(View.VISIBLE);
            MarketingLabelsBean marketingBean = g.getMarketingLabels().get(0);

            // Picks the label text from marketingType and subType. Type 0 shows now-reduce only
            // for subType 1 with number 1. Type 1 shows now-discount only for subType 3 with
            // number 1. Type 2 shows buy-gift only for subType 5 with number 1. Every other
            // subType in each branch falls back to the full-reduce, full-discount or full-gift
            // text.
            if (marketingBean.getMarketingType() == 0) {
                if (marketingBean.getSubType() == 0) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                } else {
                    if (marketingBean.getSubType() == 1 && marketingBean.getNumber() == 1) {
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_now_reduce));
                    } else {
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    }
                }
            } else if (marketingBean.getMarketingType() == 1) {
                if (marketingBean.getSubType() == 2) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                } else {
                    if (marketingBean.getSubType() == 3 && marketingBean.getNumber() == 1) {
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_now_discount));
                    } else {
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                    }
                }
            } else if (marketingBean.getMarketingType() == 2) {
                if (marketingBean.getSubType() == 4) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                } else {
                    if (marketingBean.getSubType() == 5 && marketingBean.getNumber() == 1) {
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_buy_gift));
                    } else {
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                    }
                }
            }
        } else {
            labelActive.setVisibility(View.GONE);
        }


        // A tap anywhere on the row reports the bean without a position, unlike the cart tap.
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClickListener(g);

            }
        });
    }


    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_goods_common;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The host screen implements this interface. onShopCarClickListener fires after buyCount has
     * been raised, and onItemClickListener fires on a row tap.
     */
    public interface OnItemClickListener {
        void onShopCarClickListener(RecommendBean.GoodsInfoVOBean goodsInfoBean, int position);

        void onItemClickListener(RecommendBean.GoodsInfoVOBean goodsInfoBean);
    }
}
