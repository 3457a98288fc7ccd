/*
 * Binds and clears the order-success adapter's two text views. The constructor looks each one up
 * by id in the source view and stores it on the target, and unbind sets them back to null.
 */
package com.symevan.shop.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class CommitOrderSuccessAdapter_ViewBinding implements Unbinder {
  private CommitOrderSuccessAdapter target;

  public CommitOrderSuccessAdapter_ViewBinding(CommitOrderSuccessAdapter target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'tvOrderNum'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'tvOrderMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitOrderSuccessAdapter target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvOrderMoney = null;
  }
}
