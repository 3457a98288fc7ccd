/*
 * Connects the seven views of one coupon row to the fields of CouponsAdapter.ViewHolder and later
 * disconnects them. ButterKnife.bind in the holder's constructor runs this constructor to fill the
 * fields; unbind clears them and may be called only once.
 */
package com.symevan.shop.ui.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class CouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the bindings as cleared.
   */
  private CouponsAdapter.ViewHolder target;

  @UiThread
  public CouponsAdapter$ViewHolder_ViewBinding(CouponsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row has no view with that id or the view
    // is of another type, so the inflated layout must have all seven ids including tv_unit.
    target.bgCoupon = Utils.findRequiredViewAsType(source, R.id.bg_coupon, "field 'bgCoupon'", RelativeLayout.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvCouponDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tvCouponDate'", TextView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.tvCouponSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_sub_title, "field 'tvCouponSubTitle'", TextView.class);
    target.labelBtn = Utils.findRequiredViewAsType(source, R.id.label_btn, "field 'labelBtn'", CustomLabel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row's views.
    target.bgCoupon = null;
    target.tvCouponPrice = null;
    target.tvUnit = null;
    target.tvCouponDate = null;
    target.tvCouponTitle = null;
    target.tvCouponSubTitle = null;
    target.labelBtn = null;
  }
}
