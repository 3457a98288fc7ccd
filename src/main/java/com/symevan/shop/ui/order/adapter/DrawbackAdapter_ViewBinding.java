/*
 * Fills the seven view fields of a DrawbackAdapter from a row view and clears them again. The
 * constructor looks up each view by id and casts it to the field's type. unbind drops the adapter
 * reference and nulls every field, so they stay null until a new binding is made.
 */
package com.symevan.shop.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SingleLineChildView;

public class DrawbackAdapter_ViewBinding implements Unbinder {
  private DrawbackAdapter target;

  public DrawbackAdapter_ViewBinding(DrawbackAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name only labels that error.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.layoutGoodsContainer = Utils.findRequiredViewAsType(source, R.id.layout_goods_container, "field 'layoutGoodsContainer'", SingleLineChildView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.labelOrderFirst = Utils.findRequiredViewAsType(source, R.id.label_order_first, "field 'labelOrderFirst'", CustomLabel.class);
    target.labelOrderSecond = Utils.findRequiredViewAsType(source, R.id.label_order_second, "field 'labelOrderSecond'", CustomLabel.class);
  }

  @Override
  public void unbind() {
    DrawbackAdapter target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvGoodsCount = null;
    target.layoutGoodsContainer = null;
    target.tvPrice = null;
    target.labelOrderFirst = null;
    target.labelOrderSecond = null;
  }
}
