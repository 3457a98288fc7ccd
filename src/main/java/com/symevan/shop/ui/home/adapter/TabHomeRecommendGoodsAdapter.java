/*
 * Binds each recommended goods row on the home list from the first GoodsInfoBean of a
 * HomeGoodsBean: image, name, status text, cart button, list price, and at most one marketing
 * label with an optional discounted price. covert sets the price text first. Each label branch
 * then calls showDiscount, which restyles the price only when the goods is not inquiry-priced, so
 * an inquiry price keeps its own style. Clicks go to the single public OnItemClickListener: the
 * cart button raises the bean's buy count and then calls onShopCarClickListener, and the whole row
 * calls onItemClickListener. The bound views are fields of the adapter itself, filled by
 * TabHomeRecommendGoodsAdapter_ViewBinding.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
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

//首页下方商品列表的adapter
public class TabHomeRecommendGoodsAdapter extends BaseRecycAdapter<HomeGoodsBean> {

    @BindView(R.id.goods_img)
    SquareImageView imgGoods;
    @BindView(R.id.label_active)
    CustomLabel labelActive;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.img_shop_car)
    ImageView imgShopCar;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus; //显示缺货或者失效
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public TabHomeRecommendGoodsAdapter(Context context, List<HomeGoodsBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_tabhome_recommend_goods;
    }

    @Override
    protected void covert(BViewHolder holder, HomeGoodsBean data, int position) {

        // Only the first goods info of each entry is shown. When that list is empty, the row's
        // views are left as they were and no click listener is set.
        List<GoodsInfoBean> goodsInfoList = data.getGoodsInfos();
        if (goodsInfoList.size() > 0) {
            GoodsInfoBean goodsInfoBean = goodsInfoList.get(0);
            // A null or empty image path falls back to the bundled default icon; otherwise the
            // image is loaded with a corner radius of 16.
            if (TextUtils.isEmpty(goodsInfoBean.getGoodsInfoImg())) {
                Glide.with(mContext).load(R.drawable.icon_goods_default).into(imgGoods);
            } else {
                GlideEngine.createGlideEngine().loadImageByRaidus(mContext, goodsInfoBean.getGoodsInfoImg(), imgGoods, 16);
            }

            tvGoodsName.setText(goodsInfoBean.getGoodsInfoName());

            // Status 0 is normal, 1 is out of stock, and any other value counts as invalid. Only
            // status 0 with a stock above zero gets a working cart button.
            if (goodsInfoBean.getGoodsStatus() == 0) {
                //正常
                if (goodsInfoBean.getStock() > 0) {
                    tvGoodsStatus.setVisibility(View.GONE);
                    imgShopCar.setImageResource(R.drawable.icon_stock_selected);

                    imgShopCar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (onItemClickListener != null) {
                                // The count is checked before it is raised. With stock 5 and buy
                                // count 4, 5 > 5 is false, so the count becomes 5 and the listener
                                // is told. The next click gives 6 > 5 and only shows the
                                // stock-left toast. Nothing happens when no listener is set.
                                if ((goodsInfoBean.getBuyCount() + 1) > goodsInfoBean.getStock()) {
                                    T.showCenterShort("该商品库存只剩" + goodsInfoBean.getStock() + "件");
                                } else {
                                    // The bean's count is changed in place before the callback, so
                                    // the listener already sees the new count.
                                    goodsInfoBean.setBuyCount(goodsInfoBean.getBuyCount() + 1);
                                    onItemClickListener.onShopCarClickListener(goodsInfoBean, position);
                                }
                            }
                        }
                    });

                } else {
                    // Clearing the listener stops a click handler set by an earlier covert call
                    // from firing on this button.
                    imgShopCar.setOnClickListener(null);
                    tvGoodsStatus.setVisibility(View.VISIBLE);
                    tvGoodsStatus.setText("等货中");
                    imgShopCar.setImageResource(R.drawable.gouwuchehuise);
                }

            } else if (goodsInfoBean.getGoodsStatus() == 1) {
                //缺货中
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

            tvPrice.setVisibility(View.VISIBLE);
            // Inquiry-priced goods show the inquiry text in 12sp grey with the strike-through bit
            // masked off. showDiscount later leaves this style alone, because it skips tvPrice
            // when inquiryFlag is 1.
            if (goodsInfoBean.getInquiryFlag() ==1){
                tvPrice.getPaint().setFlags(tvPrice.getPaintFlags() & ~ Paint.STRIKE_THRU_TEXT_FLAG);
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
                tvPrice.setText("询价");
            }else {
                // A normal price only gets its text here. Its size, color and strike-through come
                // from the showDiscount call made in the label branches below.
                tvPrice.setText("¥"+goodsInfoBean.getMarketPrice().toString());
            }

            // Only the first marketing label is used: type 0 is full reduction, 1 is discount and
            // 2 is gift. A struck-through price with a discounted price appears only for type 0
            // subType 1 and for type 1 subType 3, each with number 1.
            if (goodsInfoBean.getMarketingLabels() != null && goodsInfoBean.getMarketingLabels().size() > 0) {
                labelActive.setVisibility(View.VISIBLE);
                MarketingLabelsBean marketingLabelsBean = goodsInfoBean.getMarketingLabels().get(0);
                if (marketingLabelsBean.getMarketingType() == 0) { //标签类型判断是否为满减
                    if (marketingLabelsBean.getSubType() == 0) { //判断社区满减还是满金额减
                        showDiscount(false, goodsInfoBean.getInquiryFlag());
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    } else if (marketingLabelsBean.getSubType() == 1) {
                        //判断是否为满件减
                        if (marketingLabelsBean.getNumber() == 1) {
                            showDiscount(true, goodsInfoBean.getInquiryFlag());
                            //标签为满件减
                            labelActive.setText(mContext.getResources().getString(R.string.label_active_now_reduce));
                            if (marketingLabelsBean.getAmount() != null) {
                                // The discounted price is the market price minus the label amount,
                                // rounded half-up to two places, so 20.00 minus 3.5 gives 16.50.
                                BigDecimal discountPrice = goodsInfoBean.getMarketPrice().subtract(marketingLabelsBean.getAmount());
                                BigDecimal ds =  discountPrice.setScale(2, BigDecimal.ROUND_HALF_UP);

                                tvDiscountPrice.setText("¥"+ds.toString());
                            }

                        } else {
                            showDiscount(false, goodsInfoBean.getInquiryFlag());
                            labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                        }

                    } else {
                        showDiscount(false, goodsInfoBean.getInquiryFlag());
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                    }
                } else if (marketingLabelsBean.getMarketingType() == 1) { //判断是否为折扣
                    if (marketingLabelsBean.getSubType() == 2) {
                        showDiscount(false, goodsInfoBean.getInquiryFlag());
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                    } else if (marketingLabelsBean.getSubType() == 3) {

                        if (marketingLabelsBean.getNumber() == 1) {
                            labelActive.setText(mContext.getResources().getString(R.string.label_active_now_discount));
                            if (marketingLabelsBean.getFullFold() != null) {
                                //计算打折之后的价格
                                BigDecimal ds = marketingLabelsBean.getFullFold().divide(new BigDecimal(10));
                                BigDecimal dt = goodsInfoBean.getMarketPrice().multiply(ds);
                                BigDecimal ss =  dt.setScale(2, BigDecimal.ROUND_HALF_UP);

                                tvDiscountPrice.setText("¥"+ss.toString());

                            }
                            showDiscount(true, goodsInfoBean.getInquiryFlag());
                        } else {
                            showDiscount(false, goodsInfoBean.getInquiryFlag());
                            labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                        }

                    } else {
                        showDiscount(false, goodsInfoBean.getInquiryFlag());
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                    }
                } else if (marketingLabelsBean.getMarketingType() == 2) { //判断是否为满赠或者赠品
                    // Gift labels never show a discounted price, so the price is reset to its
                    // plain style before the label text is chosen.
                    showDiscount(false, goodsInfoBean.getInquiryFlag());
                    if (marketingLabelsBean.getSubType() == 4) {
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                    } else if (marketingLabelsBean.getSubType() == 5) {

                        if (marketingLabelsBean.getNumber() == 1) {
                            labelActive.setText(mContext.getResources().getString(R.string.label_active_buy_gift));
                        } else {
                            labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                        }

                    } else {
                        labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                    }
                }

            } else {
                //标签为空
                showDiscount(false, goodsInfoBean.getInquiryFlag());
                // Without labels, the price takes the plain style and the label view is hidden.
                labelActive.setVisibility(View.GONE);
            }
            // A row click hands over the whole GoodsInfoBean, not the position.
            holder.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(goodsInfoBean);
                    }
                }

            });
        }
    }


    //这里是对当前商品的折扣后价格的显示与隐藏
    private void showDiscount(boolean flag, int inquiryFlag) {
        // When flag is true, the discount price is shown and the list price becomes a 12sp grey
        // struck-through old price. When false, the discount price is hidden and the list price
        // returns to 14sp red without strike-through. For inquiry goods only the discount view is
        // hidden, and tvPrice keeps the style covert gave it.
        if (inquiryFlag == 1){
            tvDiscountPrice.setVisibility(android.view.View.GONE);
        }else {
            if (flag) {
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
                // Here the paint flags are set to just the strike-through bit, while the false
                // branch clears only that bit with a mask.
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvDiscountPrice.setVisibility(View.VISIBLE);
            } else {
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                tvPrice.getPaint().setFlags(tvPrice.getPaintFlags() & ~ Paint.STRIKE_THRU_TEXT_FLAG);
                tvDiscountPrice.setVisibility(View.GONE);
            }
        }

    }

    //商品点击事件
    public interface OnItemClickListener {
        /**
         * Called with the goods info when a row is tapped.
         */
        void onItemClickListener(GoodsInfoBean goodsInfoBean);
        /**
         * Called after a cart tap has raised the buy count; position is the value covert received
         * for that row.
         */
        void onShopCarClickListener(GoodsInfoBean goodsInfoBean,int position);
    }

    /**
     * Public and null until setOnItemClickListener is called; every click handler checks it for
     * null before use.
     */
    public TabHomeRecommendGoodsAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(TabHomeRecommendGoodsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
