/*
 * Wires SelectCouponFragment's views from its inflated layout and routes confirm-label clicks to
 * onViewClicked, and unbind undoes this. The recycler view, empty view and confirm label are
 * looked up by id and cast into the fragment's fields. The confirm label's View is also kept here
 * so its listener can be removed later.
 */
package com.symevan.shop.ui.shopcar.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.CustomLabel;

public class SelectCouponFragment_ViewBinding implements Unbinder {
  private SelectCouponFragment target;

  private View labelOkView;

  public SelectCouponFragment_ViewBinding(final SelectCouponFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
    view = Utils.findRequiredView(source, R.id.label_ok, "field 'labelOk' and method 'onViewClicked'");
    target.labelOk = Utils.castView(view, R.id.label_ok, "field 'labelOk'", CustomLabel.class);
    labelOkView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCouponFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.labelOk = null;

    labelOkView.setOnClickListener(null);
    labelOkView = null;
  }
}
