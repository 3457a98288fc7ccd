/*
 * Lists the user's own coupons in one of three display styles chosen by a type string. setType
 * turns the string into a number, and each bind uses that number to pick background, colours and
 * button text for the row; only the first style gives the button a click handler that forwards the
 * coupon to the listener. Amount, validity dates, threshold title and prompt come from each
 * CouponBean. updateData replaces the contents of the list in place and redraws all rows.
 */
package com.symevan.shop.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.view.CustomLabel;

import java.math.BigDecimal;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.ViewHolder> {

    private Context context;

    private List<CouponBean> dataList;

    /**
     * 0, 1 or 2 as set by setType; starts at 0, so rows use the first style until setType picks
     * another.
     */
    private int conponsType;
    private onItemClickListener onItemClickListener;


    public CouponsAdapter(Context context, List<CouponBean> dataList) {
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

        CouponBean couponBean = dataList.get(position);
        // The amount is rounded half up to a whole number, so 9.5 shows as "10" and 9.4 as "9".
        holder.tvCouponPrice.setText(couponBean.getDenomination().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        // Only the text before the first space of each time is kept, so a "day time" value shows
        // just its day part.
        holder.tvCouponDate.setText(couponBean.getStartTime().split(" ")[0] + "至" + couponBean.getEndTime().split(" ")[0]);
        // Any fullBuyType other than 0 or 1 leaves the title text as it was on the recycled row.
        if (couponBean.getFullBuyType() == 0) {
            holder.tvCouponTitle.setText("无门槛券");
        } else if (couponBean.getFullBuyType() == 1) {
            holder.tvCouponTitle.setText("满" + couponBean.getFullBuyPrice().setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "可用");
        }
        holder.tvCouponSubTitle.setText(couponBean.getPrompt());


        // Every branch sets the same set of views, so a recycled row takes on fully the style of
        // its new position.
        if (conponsType == 0) {
            holder.bgCoupon.setBackgroundResource(R.drawable.bg_coupon);
            holder.labelBtn.setColor(context.getResources().getColor(R.color.color_primary_red));
            holder.labelBtn.setTextColor(context.getResources().getColor(R.color.white));
            holder.labelBtn.setText("立即使用");
            holder.tvUnit.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponSubTitle.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponDate.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponPrice.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            // A new listener is set on each bind, replacing the one left by the row's previous
            // position.
            holder.labelBtn.setOnClickListener(v ->{
                if(onItemClickListener!=null){
                    onItemClickListener.onBtnClick(couponBean);
                }
            });
        } else if (conponsType == 1) {
            holder.bgCoupon.setBackgroundResource(R.drawable.bg_coupon);
            // Transparent fill with a red outline instead of the solid red button of type 0.
            holder.labelBtn.setColor(Color.TRANSPARENT);
            holder.labelBtn.setStrokeColor(context.getResources().getColor(R.color.color_primary_red));
            holder.labelBtn.setStrokeWidth(1);
            holder.labelBtn.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.labelBtn.setText("已使用");
            holder.tvUnit.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponSubTitle.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponDate.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponPrice.setTextColor(context.getResources().getColor(R.color.color_primary_red));
        } else {
            // Any type other than 0 or 1 uses the gray background and hint colours.
            holder.bgCoupon.setBackgroundResource(R.drawable.bg_coupon_gray);
            holder.labelBtn.setColor(context.getResources().getColor(R.color.color_btn_hint_grey));
            holder.labelBtn.setTextColor(context.getResources().getColor(R.color.white));
            holder.labelBtn.setText("已过期");
            holder.tvUnit.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
            holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
            holder.tvCouponSubTitle.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
            holder.tvCouponDate.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
            holder.tvCouponPrice.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_coupon)
        RelativeLayout bgCoupon;
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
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

    /**
     * Clears and refills the list given to the constructor, so the caller's list changes too;
     * passing that same list object would empty it, since it is cleared before being copied.
     */
    public void updateData(List<CouponBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Strings other than the three listed leave the type unchanged; nothing is redrawn here, so
     * rows already on screen keep their old style until rebound.
     */
    public void setType(String type) {
        switch (type) {
            case "未使用":
                conponsType = 0;
                break;
            case "已使用":
                conponsType = 1;
                break;
            case "已过期":
                conponsType = 2;
                break;
            default:
                break;
        }
    }

    public void setOnItemClickListener(com.symevan.shop.ui.mine.adapter.CouponsAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only onBtnClick is invoked by this adapter, from the button of type 0 rows.
     */
    public interface onItemClickListener{
        void onItemClick();
        void onBtnClick(CouponBean couponBean);
    }
}
