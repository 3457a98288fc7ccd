/*
 * Binds the reason text and check-mark views of a reason row to the adapter's fields and clears
 * both on unbind. Lookup throws on a missing or mistyped view, and unbind throws if the bindings
 * are already cleared.
 */
package com.symevan.shop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class DrawbackReasonAdapter_ViewBinding implements Unbinder {
  private DrawbackReasonAdapter target;

  public DrawbackReasonAdapter_ViewBinding(DrawbackReasonAdapter target, View source) {
    this.target = target;

    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrawbackReasonAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.imgCheck = null;
  }
}
