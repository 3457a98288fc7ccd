/*
 * Renders search-result goods rows, one per ContentBean, always from that item's first
 * GoodsInfosBean. covert chooses the cart icon and status text from goods status and stock, styles
 * the price from the inquiry flag, and then uses the first marketing label to pick the promotion
 * text and any discounted price. It calls showDiscountLabel to switch between a struck-through
 * market price and an emphasized one. Row and cart clicks go to the OnItemClickListener given
 * through setOnItemClickListener; a cart click first raises the bean's buyCount, capped by stock.
 * The view fields are filled through ScanSearchDetailAdapter_ViewBinding, and getContentView
 * supplies the row layout.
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
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.util.T;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 搜索详细适配器
 */

public class ScanSearchDetailAdapter extends BaseRecycAdapter<GoodsListBean.EsGoodsBean.ContentBean> {

    /**
     * Header section that covert shows only for the row at position 0.
     */
    @BindView(R.id.rl_top)
    LinearLayout layoutTop;

    @BindView(R.id.img_shop_cat)
    ImageView imgShopCar;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;

    @BindView(R.id.label_active)
    CustomLabel labelActive;

    /**
     * May stay null; both click handlers check it before calling, so clicks do nothing until a
     * listener is set.
     */
    public OnItemClickListener onItemClickListener;

    public ScanSearchDetailAdapter(Context context, List<GoodsListBean.EsGoodsBean.ContentBean> list) {
        super(context, list);
    }

    @Override
    protected void covert(BViewHolder holder, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
        // get(0) requires each item to have at least one goods info, or binding throws; the
        // variable is final because the click closures below capture it.
        final GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean  goodsInfosBean = item.getGoodsInfos().get(0);
        if (position==0){
            layoutTop.setVisibility(View.VISIBLE);
        }else {
            layoutTop.setVisibility(View.GONE);
        }

        // A null image url falls back to the bundled default goods drawable.
        if(goodsInfosBean.getGoodsInfoImg() == null){
            Glide.with(mContext).load(R.drawable.icon_goods_default).into(imgGoods);
        }else {
            Glide.with(mContext).load(goodsInfosBean.getGoodsInfoImg()).into(imgGoods);
        }
        tvGoodsName.setText(goodsInfosBean.getGoodsInfoName());
        tvGoodsInfo.setText(goodsInfosBean.getGoodsSubtitle());
        // Starts as the VIP price and is overwritten only by the immediate-reduce and
        // immediate-discount branches below; getVipPrice must not be null.
        tvDiscount.setText("￥" + goodsInfosBean.getVipPrice().toString());



        // Status 0 is orderable only when stock is positive, status 1 shows the waiting-for-stock
        // text, and any other value shows the invalid text; each non-orderable branch greys the
        // cart icon.
        switch (goodsInfosBean.getGoodsStatus()){
            case 0:
                if(goodsInfosBean.getStock()>0){
                    tvGoodsStatus.setVisibility(View.GONE);
                    imgShopCar.setImageResource(R.drawable.icon_stock_selected);
                    // A new listener is set on every bind, and it captures this row's bean and
                    // position.
                    imgShopCar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null){
                                // Example: stock 3 and buyCount 3 gives 4 > 3, so a toast shows
                                // the remaining stock and nothing changes; buyCount 2 gives 3,
                                // which passes, so buyCount becomes 3 before the callback.
                                if(goodsInfosBean.getBuyCount()+1>goodsInfosBean.getStock()){
                                    T.showCenterShort("该商品库存只剩"+goodsInfosBean.getStock()+"件");
                                    return;
                                }
                                goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount()+1);
                                // The second argument is the row position, passed into the
                                // parameter named num.
                                onItemClickListener.onShopCarClickListener(goodsInfosBean,position);
                            }
                        }
                    });
                }else{
                    // The click listener is cleared, because a recycled view could otherwise keep
                    // the previous row's orderable listener.
                    imgShopCar.setOnClickListener(null);
                    tvGoodsStatus.setVisibility(View.VISIBLE);
                    tvGoodsStatus.setText("等货中");
                    imgShopCar.setImageResource(R.drawable.gouwuchehuise);
                }
                break;
            case 1:
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("等货中");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
                break;
            default:
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText("失效");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
                break;
        }
        // tvPrice is styled first from the inquiry flag; showDiscountLabel below may then restyle
        // it when the flag is not 1.
        tvPrice.setVisibility(View.VISIBLE);
        if (goodsInfosBean.getInquiryFlag() == 1) {
            // Clears only the strike-through bit and keeps the other paint flags.
            tvPrice.getPaint().setFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
            tvPrice.setText("询价");

        } else {
            // Sets the paint flags to the strike-through flag alone, replacing the others;
            // getMarketPrice must not be null here.
            tvPrice.setText("¥" + goodsInfosBean.getMarketPrice().toString());
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Only the first marketing label decides the promotion text and any discounted price.
        if (goodsInfosBean.getMarketingLabels()!=null&&goodsInfosBean.getMarketingLabels().size()>0){
            labelActive.setVisibility(View.VISIBLE);
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = goodsInfosBean.getMarketingLabels().get(0);
            // Type 0 is a reduction: subtype 1 with number 1 is an immediate reduction shown with
            // the discount layout, and every other subtype falls back to the full-reduction text.
            if(marketingLabelsBean.getMarketingType()==0){
                if (marketingLabelsBean.getSubType()==0){
                    showDiscountLabel(false,goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                }else if (marketingLabelsBean.getSubType()==1&&marketingLabelsBean.getNumber()==1){
                    showDiscountLabel(true,goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_reduce));
                    if (marketingLabelsBean.getAmount()!=null){
                        // Example: market price 100 minus amount 15 gives 85.00, rounded half-up
                        // to two decimals and shown in place of the VIP price.
                        BigDecimal dismount = goodsInfosBean.getMarketPrice().subtract(marketingLabelsBean.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥"+dismount.toString());
                    }
                }else{
                    showDiscountLabel(false,goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                }
            }else if (marketingLabelsBean.getMarketingType()==1){
                if (marketingLabelsBean.getSubType()==2){
                    showDiscountLabel(false,goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                }else if (marketingLabelsBean.getSubType()==3&&marketingLabelsBean.getNumber()==1){
                    showDiscountLabel(true,goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_discount));
                    if (marketingLabelsBean.getFullFold()!=null){
                        // Dividing by 10 always terminates, so the exact divide cannot throw;
                        // example: fold 8.5 gives 0.85, and market price 200 × 0.85 gives 170.00.
                        BigDecimal fold = marketingLabelsBean.getFullFold().divide(new BigDecimal(10));
                        BigDecimal dismount = goodsInfosBean.getMarketPrice().multiply(fold).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("¥"+dismount.toString());
                    }
                }else{
                    showDiscountLabel(false,goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                }
            }else if (marketingLabelsBean.getMarketingType()==2){
                showDiscountLabel(false,goodsInfosBean.getInquiryFlag());
                if (marketingLabelsBean.getSubType()==4){
                    //满赠
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                }else if (marketingLabelsBean.getSubType()==5&&marketingLabelsBean.getNumber()==1){
                    //买一赠一
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_buy_gift));
                }else{
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                }
            }

        }else{
            // With no labels, the price takes the plain emphasized style and the promotion label
            // is hidden.
            showDiscountLabel(false,goodsInfosBean.getInquiryFlag());
            labelActive.setVisibility(View.GONE);
        }

        // A tap anywhere on the row passes this row's goods info to the listener.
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
     * When inquiryFlag is 1, only the discount layout is hidden and the grey inquiry price style
     * from covert stays. Otherwise hasFlag true shows the discount layout with a grey 14sp
     * struck-through market price, and false hides it with a red 16sp unstruck price.
     */
    private void showDiscountLabel(boolean hasFlag,int inquiryFlag){
        if (inquiryFlag == 1) {
            layoutDiscount.setVisibility(View.GONE);
        }else {
            if(hasFlag){
                layoutDiscount.setVisibility(View.VISIBLE);
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                layoutDiscount.setVisibility(View.GONE);
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
                tvPrice.getPaint().setFlags( tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The adapter calls onItemClickListener for row taps and onShopCarClickListener after a cart
     * tap passes the stock check.
     */
    public interface OnItemClickListener {
        void onItemClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodInfo);

        void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodInfo, int num);
    }


    /**
     * Every view type uses the same row layout, whose ids must match the bound fields.
     */
    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_scan_search_detail;
    }
}
