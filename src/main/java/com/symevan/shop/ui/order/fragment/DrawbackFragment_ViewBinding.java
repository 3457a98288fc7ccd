/*
 * Binds and releases the three view fields of DrawbackFragment for ButterKnife. The constructor
 * looks up each id in the inflated source view and casts it to the field's type, and
 * findRequiredViewAsType fails when a view is missing. unbind nulls the fields and the stored
 * target.
 */
package com.symevan.shop.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.CommonEmptyView;

public class DrawbackFragment_ViewBinding implements Unbinder {
  private DrawbackFragment target;

  public DrawbackFragment_ViewBinding(DrawbackFragment target, View source) {
    this.target = target;

    target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    DrawbackFragment target = this.target;
    // Because the target is cleared below, a second unbind call always ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRc = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
