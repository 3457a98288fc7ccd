/*
 * Shows a list of coupons with amount, validity dates, threshold title and prompt, and keeps at
 * most one of them selected through selectPosition. Tapping a row's click area moves the selection
 * there, or clears it when the selected row is tapped again, and redraws only the affected rows;
 * callers read the choice back with getSelectPosition. setCouponsType switches every row between a
 * red style with a visible check icon and a grey style with the icon hidden, taking effect when
 * rows are next bound.
 */
package com.symevan.shop.ui.shopcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.ui.common.bean.CouponBean;

import java.math.BigDecimal;
import java.util.List;

public class SelectCouponsAdapter extends RecyclerView.Adapter<SelectCouponsAdapter.ViewHolder> {

    /**
     * Values for setCouponsType; TYPE_NO_USE gives the red style with the check shown, and any
     * other value, including TYPE_USE and the default 0, gives the grey style with the check
     * hidden.
     */
    public static final int TYPE_USE = 0;
    public static final int TYPE_NO_USE = 1;

    private Context context;
    private List<CouponBean> dataList;
    /**
     * Index of the selected coupon, or -1 for none; the selection follows the list position, not
     * the coupon itself.
     */
    private int selectPosition = -1;
    private int couponsType;

    public SelectCouponsAdapter(Context context, List<CouponBean> dataList) {
        this.context = context;
        // The list is kept by reference, and updateData clears and refills this same list, so the
        // caller's list changes with it and must accept clear and addAll.
        this.dataList = dataList;
    }

    @Override
    public SelectCouponsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_coupons, parent, false);
        return new SelectCouponsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectCouponsAdapter.ViewHolder holder, final int position) {
        // Skips binding when the list is absent or the position lies past its end.
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        CouponBean couponBean = dataList.get(position);
        // The amount is rounded half-up to whole units, e.g. 9.5 shows as 10.
        holder.tvCouponPrice.setText(couponBean.getDenomination().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        // Keeps only the text before the first space, dropping any time part after the date; a
        // value with no space is kept whole.
        String dateStart = couponBean.getStartTime().split(" ")[0];
        String dateEnd = couponBean.getEndTime().split(" ")[0];
        holder.tvCouponDate.setText(dateStart + "至" + dateEnd);

        if (selectPosition == position) {
            holder.imgCheck.setImageResource(R.drawable.xuanzhong);
        } else {
            holder.imgCheck.setImageResource(R.drawable.weixuanzhong);
        }

        // Buy type 0 shows a no-threshold title and type 1 shows the spend threshold unrounded,
        // e.g. 满99.90可用 for a price of 99.90.
        if (couponBean.getFullBuyType() == 0){
            holder.tvCouponTitle.setText("无门槛券");
        } else if (couponBean.getFullBuyType() == 1){
            holder.tvCouponTitle.setText("满" + couponBean.getFullBuyPrice().toString() + "可用");
        }

        holder.tvCouponSubTitle.setText(couponBean.getPrompt());

        if (couponsType == TYPE_NO_USE) {
            holder.bgCoupon.setBackgroundResource(R.drawable.bg_coupon);
            holder.imgCheck.setVisibility(View.VISIBLE);
            holder.tvUnit.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponSubTitle.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponDate.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            holder.tvCouponPrice.setTextColor(context.getResources().getColor(R.color.color_primary_red));
        } else {
            holder.bgCoupon.setBackgroundResource(R.drawable.bg_coupon_gray);
            holder.imgCheck.setVisibility(View.GONE);
            holder.tvUnit.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
            holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
            holder.tvCouponSubTitle.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
            holder.tvCouponDate.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
            holder.tvCouponPrice.setTextColor(context.getResources().getColor(R.color.color_unable_hint));
        }

        holder.rlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a different row redraws the old and new rows; tapping the selected row
                // again clears the selection and redraws only that row.
                if (position != selectPosition) {
                    // Redraws the previously selected row so its check icon goes back to
                    // unselected.
                    notifyItemChanged(selectPosition);
                    selectPosition = position;
                    notifyItemChanged(position);
                } else if (position == selectPosition && selectPosition != -1) {
                    selectPosition = -1;
                    notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the guard in onBindViewHolder.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Replaces the contents in place and redraws all rows; selectPosition is not reset, so it
     * keeps pointing at the same index in the new contents.
     */
    public void updateData(List<CouponBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setCouponsType(int type) {
        this.couponsType = type;
    }

    /**
     * Sets the selection without notifying the adapter, so visible rows change only when they are
     * next bound.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // 金额的单位
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        // 选择的按钮
        @BindView(R.id.img_check)
        ImageView imgCheck;

        // 优惠券背景
        @BindView(R.id.bg_coupon)
        RelativeLayout bgCoupon;

        // 优惠券数额
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;

        // 优惠券时间
        @BindView(R.id.tv_coupon_date)
        TextView tvCouponDate;

        // 优惠券主标题
        @BindView(R.id.tv_coupon_title)
        TextView tvCouponTitle;

        // 优惠券副标题
        @BindView(R.id.tv_coupon_sub_title)
        TextView tvCouponSubTitle;

        // 点击区域
        @BindView(R.id.rl_check)
        RelativeLayout rlCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through
            // SelectCouponsAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
