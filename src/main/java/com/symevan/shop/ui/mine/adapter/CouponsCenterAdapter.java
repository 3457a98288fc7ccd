/*
 * Lists coupons a user can claim, one row per ContentBean, sharing the row layout of
 * CouponsAdapter. Each bind fills amount, validity, threshold title and prompt, then sets the
 * button to one of three states from two bean flags: already claimed, claimable, or none left.
 * Only the claimable state gets a click handler, which passes the bean to the listener; the
 * adapter changes no state itself, so the caller must update the bean and refresh to show a claim.
 */
package com.symevan.shop.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.ui.mine.Bean.CouponsCenterBean;
import com.symevan.shop.view.CustomLabel;

import java.math.BigDecimal;
import java.util.List;

public class CouponsCenterAdapter extends RecyclerView.Adapter<CouponsCenterAdapter.ViewHolder> {

    private Context context;

    /**
     * Kept by reference; a null list is treated as empty.
     */
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> dataList;

    private onItemClickListener onItemClickListener;


    public CouponsCenterAdapter(Context context, List<CouponsCenterBean.CouponViewsBean.ContentBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_coupons_center, parent, false);
        return new ViewHolder(inflate);


    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (dataList == null || dataList.size() <= position) {
            return;
        }

        CouponsCenterBean.CouponViewsBean.ContentBean couponBean = dataList.get(position);
        // Amount is rounded half up to a whole number, so 12.5 shows as "13".
        holder.tvCouponPrice.setText(couponBean.getDenomination().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        // rangeDayType 1 means validity counted in days from claiming, e.g. effectiveDays 7 shows
        // "领取7天有效"; any other value shows the start and end times as given.
        if(couponBean.getRangeDayType() == 1){
            holder.tvCouponDate.setText("领取" +couponBean.getEffectiveDays()+"天有效");
        }else{
            holder.tvCouponDate.setText(couponBean.getCouponStartTime() + "至" + couponBean.getCouponEndTime());
        }
        if(couponBean.getFullBuyType() ==0){
            holder.tvCouponTitle.setText("无门槛券");
        }else if(couponBean.getFullBuyType() ==1){
            // Unlike the amount, the threshold is not rounded, so a value of 100.00 shows as
            // "100.00".
            holder.tvCouponTitle.setText("满"+couponBean.getFullBuyPrice().toString()  +"可用");
        }
        holder.tvCouponSubTitle.setText(couponBean.getPrompt());


        // Holders are reused, so a handler left from a claimable row must be removed before
        // deciding the new state.
        holder.labelBtn.setOnClickListener(null);
        // A claimed coupon shows "已领取" even when leftFlag is false; hasFetched is checked first.
        if (couponBean.isHasFetched()) {//已经领取
            holder.labelBtn.setText("已领取");
            holder.labelBtn.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.labelBtn.setColor(context.getResources().getColor(R.color.transparent));
            holder.labelBtn.setStrokeWidth(1);
            holder.labelBtn.setStrokeColor(context.getResources().getColor(R.color.color_primary_red));
        } else if(couponBean.isLeftFlag()){//未领取
            holder.labelBtn.setText("立即领取");
            holder.labelBtn.setTextColor(context.getResources().getColor(R.color.white));
            holder.labelBtn.setColor(context.getResources().getColor(R.color.color_primary_red));
            // Only claimable rows get a handler, so claimed and exhausted buttons ignore taps.
            holder.labelBtn.setOnClickListener(v ->{
                if(onItemClickListener!=null){
                    onItemClickListener.onBtnClick(couponBean);
                }
            });
        }else{
            // Same outlined style as the claimed state, differing only in text.
            holder.labelBtn.setText("已领完");
            holder.labelBtn.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.labelBtn.setColor(context.getResources().getColor(R.color.transparent));
            holder.labelBtn.setStrokeWidth(1);
            holder.labelBtn.setStrokeColor(context.getResources().getColor(R.color.color_primary_red));
        }

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_coupon)
        RelativeLayout bgCoupon;
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.tv_coupon_date)
        TextView tvCouponDate;
        @BindView(R.id.tv_coupon_title)
        TextView tvCouponTitle;
        @BindView(R.id.tv_coupon_sub_title)
        TextView tvCouponSubTitle;
        @BindView(R.id.label_btn)
        CustomLabel labelBtn;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the bean whose button was tapped; nothing is changed before the call.
     */
    public interface onItemClickListener {
        void onBtnClick(CouponsCenterBean.CouponViewsBean.ContentBean couponsCenterBean);
    }
}
