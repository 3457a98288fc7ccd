/*
 * Assigns the header's container, tracking-number and address views from the source view by id,
 * requiring each to exist, and clears them again on unbind. The one-argument constructor searches
 * the header view itself.
 */
package com.symevan.shop.ui.order.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class LogisticInfoHeaderView_ViewBinding implements Unbinder {
  private LogisticInfoHeaderView target;

  public LogisticInfoHeaderView_ViewBinding(LogisticInfoHeaderView target) {
    this(target, target);
  }

  public LogisticInfoHeaderView_ViewBinding(LogisticInfoHeaderView target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'tvTrackingNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  /**
   * May run once; a second call throws because target is already null. Afterwards the header's
   * three bound fields are null.
   */
  @Override
  public void unbind() {
    LogisticInfoHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.tvTrackingNumber = null;
    target.tvAddress = null;
  }
}
