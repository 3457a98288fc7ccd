/*
 * Assigns OrderDetailActivity's five bound view fields by id from a source view, which defaults to
 * the window's decor view, and nulls them on unbind. Each lookup throws if its id is missing or
 * the view has another type, so the layout must contain all five.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no explicit source view, the views are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.labelOrderFirst = Utils.findRequiredViewAsType(source, R.id.label_order_first, "field 'labelOrderFirst'", CustomLabel.class);
    target.labelOrderSecond = Utils.findRequiredViewAsType(source, R.id.label_order_second, "field 'labelOrderSecond'", CustomLabel.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutBottom = null;
    target.labelOrderFirst = null;
    target.labelOrderSecond = null;
    target.recyclerView = null;
  }
}
