/*
 * Looks up each view an order-row holder needs from the row's root view and stores it in the
 * holder's fields, then clears those fields on unbind. The constructor has to run once per holder
 * before any field is read. unbind can run only once: a second call finds the target already
 * cleared and throws.
 */
package com.symevan.shop.ui.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SingleLineChildView;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must contain all nine ids.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.layoutGoodsContainer = Utils.findRequiredViewAsType(source, R.id.layout_goods_container, "field 'layoutGoodsContainer'", SingleLineChildView.class);
    target.labelOrderFirst = Utils.findRequiredViewAsType(source, R.id.label_order_first, "field 'labelOrderFirst'", CustomLabel.class);
    target.labelOrderSecond = Utils.findRequiredViewAsType(source, R.id.label_order_second, "field 'labelOrderSecond'", CustomLabel.class);
    target.labelOrderThird = Utils.findRequiredViewAsType(source, R.id.label_order_third, "field 'labelOrderThird'", CustomLabel.class);
    target.layoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_countdown, "field 'layoutCountDown'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above instead of nulling
    // fields again.
    this.target = null;

    target.tvStatus = null;
    target.tvGoodsCount = null;
    target.tvPrice = null;
    target.layoutGoodsContainer = null;
    target.labelOrderFirst = null;
    target.labelOrderSecond = null;
    target.labelOrderThird = null;
    target.layoutCountDown = null;
    target.tvCountDown = null;
  }
}
