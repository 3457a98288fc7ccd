/*
 * Binds and unbinds the single amount TextView of OrderPaySucHeaderView. The constructor sets
 * tvPayMoney from its id in the source view; unbind nulls it and throws if called a second time.
 */
package com.symevan.shop.ui.order.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class OrderPaySucHeaderView_ViewBinding implements Unbinder {
  private OrderPaySucHeaderView target;

  public OrderPaySucHeaderView_ViewBinding(OrderPaySucHeaderView target) {
    // The target is its own root, since the header inflates its layout into itself.
    this(target, target);
  }

  public OrderPaySucHeaderView_ViewBinding(OrderPaySucHeaderView target, View source) {
    this.target = target;

    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPaySucHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
  }
}
