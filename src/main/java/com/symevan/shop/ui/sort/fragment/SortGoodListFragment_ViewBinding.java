/*
 * Binds four views from a SortGoodListFragment layout to that fragment's fields. The constructor
 * looks up each id in the source view and throws if a view is missing or has the wrong type.
 * unbind() then nulls those fields.
 */
package com.symevan.shop.ui.sort.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.CommonEmptyView;

public class SortGoodListFragment_ViewBinding implements Unbinder {
  private SortGoodListFragment target;

  public SortGoodListFragment_ViewBinding(SortGoodListFragment target, View source) {
    this.target = target;

    target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    SortGoodListFragment target = this.target;
    // A second call throws, because the first call already set target to null; each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRc = null;
    target.refreshLayout = null;
    target.footer = null;
    target.emptyView = null;
  }
}
