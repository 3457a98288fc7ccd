/*
 * Connects OrderPaySuccessActivity's two view fields to views found by id under a given root,
 * which defaults to the window's decor view. The lookup fails if either view is missing or has the
 * wrong type. unbind clears those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
  private OrderPaySuccessActivity target;

  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
