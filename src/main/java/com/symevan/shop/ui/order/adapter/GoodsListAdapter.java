/*
 * Shows the items of an order in a RecyclerView and picks a gift row or a goods row for each item
 * from its isGift flag. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands the item to that holder's bindData. Goods rows also show the
 * item's first marketing label. For single-number reductions and discounts they also show a
 * computed price, with the original price struck through. The list is kept by reference, so the
 * caller owns it and must notify the adapter after changing it.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.common.bean.MarketingLabelsBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.view.CustomLabel;

import java.math.BigDecimal;
import java.util.List;

public class GoodsListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes returned by getItemViewType and tested in onCreateViewHolder;
     * any value other than TYPE_GIFT yields a goods row.
     */
    private static final int TYPE_GOODS = 0;
    private static final int TYPE_GIFT = 1;
    List<OrderDetailBean.TradeItemsBean> data;
    private Context context;

    /**
     * The context inflates rows and is passed on to each holder for image loading and resource
     * lookup.
     */
    public GoodsListAdapter(Context context, List<OrderDetailBean.TradeItemsBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_GIFT) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view =LayoutInflater.from(context).inflate(R.layout.item_show_gift_list, parent, false);
            return new GiftViewHolder(view, context);
        }else{
            View view =LayoutInflater.from(context).inflate(R.layout.item_show_goods_list, parent, false);
            return  new GoodsViewHolder(view, context);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The size check skips a position beyond the list. For example, position 3 with 3 items
        // binds nothing and leaves the recycled row showing its old content.
        if (data != null && data.size() > position) {
            final OrderDetailBean.TradeItemsBean bean = data.get(position);
            // Dispatch goes by holder class rather than view type, which matches what
            // onCreateViewHolder built for that type.
            if (holder instanceof GiftViewHolder) {
                ((GiftViewHolder) holder).bindData(bean);
            } else if (holder instanceof GoodsViewHolder) {
                ((GoodsViewHolder) holder).bindData(bean);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a true isGift flag selects the gift row; every other item is shown as a goods row.
        if (data.get(position).isGift())
            return TYPE_GIFT;
        return TYPE_GOODS;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return data == null ? 0 : data.size();
    }

    /**
     * Holds a gift item's row: picture, name, unit price and quantity, with no promotion handling.
     */
    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        private Context context;

        public GiftViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        public void bindData(OrderDetailBean.TradeItemsBean bean){
            // A null picture falls back to the bundled default icon.
            if(bean.getPic() == null){
                Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
            }else{
                Glide.with(context).load(bean.getPic()).into(imgGoods);
            }
            tvGoodsName.setText(bean.getSkuName());
            // Price and quantity are built by string concatenation. For example, price 12.50, num
            // 3 and unit box give ¥12.50 and x3box.
            tvPrice.setText("¥" + bean.getPrice());
            tvNum.setText("x" + bean.getNum() + bean.getUnit());

        }
    }

    /**
     * Holds a regular goods row, which besides the basic fields shows one marketing label and, for
     * some promotions, a discounted price block.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_active)
        CustomLabel labelActive;
        @BindView(R.id.item_image)
        ImageView imgGoods;
        @BindView(R.id.goods_name)
        TextView tvGoodsName;
        @BindView(R.id.goods_detail)
        TextView tvGoodsDetail;
        @BindView(R.id.goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.layout_discount)
        LinearLayout layoutDiscount;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;

        private Context context;

        public GoodsViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        public void bindData(OrderDetailBean.TradeItemsBean bean){
            if(bean.getPic() == null){
                Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
            }else{
                // Remote pictures go through GlideEngine with a corner radius argument of 16,
                // while the default icon is loaded straight through Glide.
                GlideEngine.createGlideEngine().loadImageByRaidus(context,bean.getPic(),imgGoods,16);
            }
            tvGoodsName.setText(bean.getSkuName());
            tvGoodsDetail.setText(bean.getGoodsSubtitle());
            // Price must be non-null here, since toString is called on it and the discount
            // branches below compute with it.
            tvGoodsPrice.setText("¥" + bean.getPrice().toString());
            tvNum.setText("x" + bean.getNum() + bean.getUnit());
            if (bean.getMarketingLabels() != null && bean.getMarketingLabels().size() > 0) {
                labelActive.setVisibility(View.VISIBLE);
                // 只取第一个营销活动
                MarketingLabelsBean labelBean = bean.getMarketingLabels().get(0);
                if (labelBean.getMarketingType() == 0) { //满减
                    if (labelBean.getSubType() == 0) {//满减
                        showDiscount(false);
                        labelActive.setText(context.getResources().getString(R.string.label_active_full_reduce));
                    } else if (labelBean.getSubType() == 1) {//立减
                        // The instant-reduction price is shown only when the label's number is 1;
                        // other numbers fall back to the full-reduction label with the plain
                        // price.
                        if(labelBean.getNumber() == 1){
                            labelActive.setText(context.getResources().getString(R.string.label_active_now_reduce));
                            // 立减按单价进行增减
                            BigDecimal newPrice = bean.getPrice().subtract(labelBean.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            // The reduced price is unit price minus amount, rounded half-up to two
                            // places; for example, 25.00 minus 5 gives 20.00.
                            tvDiscount.setText(newPrice.toString());
                            showDiscount(true);
                        }else{
                            showDiscount(false);
                            labelActive.setText(context.getResources().getString(R.string.label_active_full_reduce));
                        }
                    } else {
                        showDiscount(false);
                        labelActive.setText(context.getResources().getString(R.string.label_active_full_reduce));
                    }
                }else if (labelBean.getMarketingType() == 1){ //满折

                    // Within this marketing type only subtype 3 with number 1 shows a computed
                    // price; subtype 2 and unknown subtypes show the plain price.
                    if (labelBean.getSubType() == 2) { //满折
                        showDiscount(false);
                        labelActive.setText(context.getResources().getString(R.string.label_active_full_discount));
                    } else if (labelBean.getSubType() == 3) {//直降
                        //折扣后价格，round(订单货品原价*折扣/10, 2)
                        if (labelBean.getNumber() == 1) {
                            labelActive.setText(context.getResources().getString(R.string.label_active_now_discount));
                            if (labelBean.getFullFold() != null) {
                                // fullFold is read in tenths, so dividing by 10 turns 8 into 0.8,
                                // and 25.00 × 0.8 = 20.000 rounds half-up to 20.00. Division by
                                // ten always terminates, so divide cannot throw here.
                                BigDecimal newPrice = bean.getPrice().multiply(labelBean.getFullFold().divide(new BigDecimal(10))).setScale(2, BigDecimal.ROUND_HALF_UP);
                                tvDiscount.setText("¥" + newPrice.toString());
                            }
                            showDiscount(true);
                        } else {
                            showDiscount(false);
                            labelActive.setText(context.getResources().getString(R.string.label_active_full_discount));
                        }
                    } else {
                        showDiscount(false);
                        labelActive.setText(context.getResources().getString(R.string.label_active_full_discount));
                    }
                }else if(labelBean.getMarketingType() == 2){ //满赠
                    // Gift promotions never show a discounted price, so the block is hidden once
                    // before the label text is chosen.
                    showDiscount(false);
                    if (labelBean.getSubType() == 4) {//满赠
                        labelActive.setText(context.getResources().getString(R.string.label_active_full_gift));
                    } else if (labelBean.getSubType() == 5) {//买赠
                        // Buy-gift wording is used only for number 1; other numbers and unknown
                        // subtypes use the full-gift label.
                        if(labelBean.getNumber() == 1){
                            labelActive.setText(context.getResources().getString(R.string.label_active_buy_gift));
                        }else{
                            labelActive.setText(context.getResources().getString(R.string.label_active_full_gift));
                        }
                    } else {
                        labelActive.setText(context.getResources().getString(R.string.label_active_full_gift));
                    }
                }
            }else{
                // With no labels, the label and the discount block are both hidden, so a recycled
                // row does not keep a previous item's promotion.
                labelActive.setVisibility(View.GONE);
                showDiscount(false);
            }

        }

        /**
         * Switches between plain mode (red price, no strike, block hidden) and discount mode (grey
         * struck-through price with the discount block visible).
         */
        private void showDiscount(boolean isShow) {
            if (isShow) {
                tvGoodsPrice.setTextColor(context.getResources().getColor(R.color.color_a9));
                tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                layoutDiscount.setVisibility(View.VISIBLE);

            } else {
                tvGoodsPrice.setTextColor(context.getResources().getColor(R.color.color_primary_red));
                // The mask is applied to the current flags, so only the strike-through bit is
                // removed and the others are kept.
                tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                layoutDiscount.setVisibility(View.GONE);
            }
        }
    }
}
