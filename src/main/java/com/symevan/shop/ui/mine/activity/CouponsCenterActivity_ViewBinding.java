/*
 * Binds CouponsCenterActivity's view fields to views found by id under a root view and routes
 * clicks on tv_my_coupon to onViewClicked; unbind reverses this. The one-argument constructor uses
 * the window's decor view as the root. Every lookup is required, so a layout missing one of these
 * ids fails at bind time.
 */
package com.symevan.shop.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class CouponsCenterActivity_ViewBinding implements Unbinder {
  private CouponsCenterActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View tvMyCouponView;

  public CouponsCenterActivity_ViewBinding(CouponsCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsCenterActivity_ViewBinding(final CouponsCenterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_coupon, "method 'onViewClicked'");
    tvMyCouponView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponsCenterActivity target = this.target;
    // Unbinding twice throws an exception. Clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    tvMyCouponView.setOnClickListener(null);
    tvMyCouponView = null;
  }
}
