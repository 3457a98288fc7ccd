/*
 * Binds OffLinePayActivity's title bar and its two RecyclerView fields (goodsRc and order_rc) to
 * views found by id, under the decor view or a given root view. unbind nulls all three fields.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class OffLinePayActivity_ViewBinding implements Unbinder {
  private OffLinePayActivity target;

  public OffLinePayActivity_ViewBinding(OffLinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OffLinePayActivity_ViewBinding(OffLinePayActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
    target.order_rc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'order_rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OffLinePayActivity target = this.target;
    // target is cleared before the fields, so a repeat unbind fails with this exception instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.goodsRc = null;
    target.order_rc = null;
  }
}
