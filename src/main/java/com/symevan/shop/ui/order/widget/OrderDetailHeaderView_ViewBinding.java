/*
 * Wires the eleven annotated fields of OrderDetailHeaderView to views in its layout and clears
 * them again on unbind. The constructor looks up each id in the source view and casts it to the
 * field's type. unbind nulls the same fields and drops the target, and it may run only once.
 */
package com.symevan.shop.ui.order.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class OrderDetailHeaderView_ViewBinding implements Unbinder {
  private OrderDetailHeaderView target;

  public OrderDetailHeaderView_ViewBinding(OrderDetailHeaderView target) {
    // The header inflates its layout into itself, so the target also serves as the root to search.
    this(target, target);
  }

  public OrderDetailHeaderView_ViewBinding(OrderDetailHeaderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error. A layout that loses one of these views therefore
    // fails here, at binding time.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_countdown, "field 'layoutCountDown'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvGoodsFee = Utils.findRequiredViewAsType(source, R.id.tv_goods_fee, "field 'tvGoodsFee'", TextView.class);
    target.tvByExpress = Utils.findRequiredViewAsType(source, R.id.tv_by_express, "field 'tvByExpress'", TextView.class);
    target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailHeaderView target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from here on the binding holds no reference to the view.
    this.target = null;

    target.tvStatus = null;
    target.layoutCountDown = null;
    target.tvCountDown = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyclerGoods = null;
    target.tvOrderNo = null;
    target.tvGoodsFee = null;
    target.tvByExpress = null;
    target.tvOrderFee = null;
  }
}
