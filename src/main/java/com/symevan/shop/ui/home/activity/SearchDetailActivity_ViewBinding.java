/*
 * Connects SearchDetailActivity's annotated fields and click handler to its layout using
 * ButterKnife's Unbinder pattern. The constructor looks up each required view by id and assigns it
 * to the matching field. It then hooks the sale, price and brand-picker layouts to onViewClicked
 * through debouncing listeners, keeping those three views so that unbind can detach them. unbind
 * clears the target's fields and listeners and may run only once.
 */
package com.symevan.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class SearchDetailActivity_ViewBinding implements Unbinder {
  private SearchDetailActivity target;

  private View layoutSaleView;

  private View layoutPriceView;

  private View layoutPickerView;

  /**
   * Binds against the window's decor view, so the content layout must already be set when this
   * runs.
   */
  public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchDetailActivity_ViewBinding(final SearchDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if an id is missing or has the
    // wrong type, so layout mismatches surface at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.imgPicker = Utils.findRequiredViewAsType(source, R.id.img_picker, "field 'imgPicker'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
    view = Utils.findRequiredView(source, R.id.layout_sale, "method 'onViewClicked'");
    layoutSaleView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so
    // rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_price, "method 'onViewClicked'");
    layoutPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_picker, "method 'onViewClicked'");
    layoutPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDetailActivity target = this.target;
    // A second call throws, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSale = null;
    target.imgPrice = null;
    target.imgPicker = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click classes.
    layoutSaleView.setOnClickListener(null);
    layoutSaleView = null;
    layoutPriceView.setOnClickListener(null);
    layoutPriceView = null;
    layoutPickerView.setOnClickListener(null);
    layoutPickerView = null;
  }
}
