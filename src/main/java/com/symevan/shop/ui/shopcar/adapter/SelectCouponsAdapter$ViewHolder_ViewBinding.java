/*
 * Finds the eight views of a SelectCouponsAdapter.ViewHolder in its row view and stores them in
 * the holder's fields, and clears those fields again in unbind. findRequiredViewAsType makes the
 * constructor fail when an id is absent from the row or names a view of another type.
 */
package com.symevan.shop.ui.shopcar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class SelectCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectCouponsAdapter.ViewHolder target;

    public SelectCouponsAdapter$ViewHolder_ViewBinding(SelectCouponsAdapter.ViewHolder target, View source) {
        // Kept so unbind can reach the same holder later.
        this.target = target;

        target.bgCoupon = Utils.findRequiredViewAsType(source, R.id.bg_coupon, "field 'bgCoupon'", RelativeLayout.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvCouponDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tvCouponDate'", TextView.class);
        target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
        target.tvCouponSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_sub_title, "field 'tvCouponSubTitle'", TextView.class);
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectCouponsAdapter.ViewHolder target = this.target;
        // A second unbind finds target null and throws, so each binding may be unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.bgCoupon = null;
        target.tvCouponPrice = null;
        target.tvCouponDate = null;
        target.tvCouponTitle = null;
        target.tvCouponSubTitle = null;
        target.imgCheck = null;
        target.tvUnit = null;
        target.rlCheck = null;
    }
}
