/*
 * Binds the home tab fragment's views and click handling through ButterKnife. The constructor
 * looks up each view by id under the given root, writes the typed ones into the fragment's fields,
 * and gives six of them a debounced listener that forwards to the fragment's onViewClicked. It
 * keeps its own references to those six clickable views so that unbind can detach their listeners
 * and clear every field it set. The constructor needs the layout already inflated under source,
 * and unbind may be called only once per instance.
 */
package com.symevan.shop.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.BadgeImageView;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;

public class TabHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call is detected and
   * rejected.
   */
  private TabHomeFragment target;

  /**
   * Each of these six fields exists so unbind can remove the listener from the same view; the
   * scan, search-icon and location views back no fragment field at all.
   */
  private View search2View;

  private View address2View;

  private View shopcar2View;

  private View scan2View;

  private View search3View;

  private View location2View;

  public TabHomeFragment_ViewBinding(final TabHomeFragment target, View source) {
    this.target = target;

    View view;
    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    // findRequiredView throws if the id is missing under source, and castView throws if the view
    // has the wrong type; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv' and method 'onViewClicked'");
    target.homeTitleSearchTv = Utils.castView(view, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", TextView.class);
    search2View = view;
    // All six listeners call the same onViewClicked, so the fragment has to tell them apart by the
    // clicked view's id; the debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_now_address, "field 'userNowAddress' and method 'onViewClicked'");
    target.userNowAddress = Utils.castView(view, R.id.user_now_address, "field 'userNowAddress'", TextView.class);
    address2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_iv, "field 'shopcar_iv' and method 'onViewClicked'");
    target.shopcar_iv = Utils.castView(view, R.id.shopcar_iv, "field 'shopcar_iv'", BadgeImageView.class);
    shopcar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
    // These three views are needed only for their click behaviour, so they are not cast and no
    // fragment field is written.
    view = Utils.findRequiredView(source, R.id.app_scan_iv, "method 'onViewClicked'");
    scan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_search_iv, "method 'onViewClicked'");
    search3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_iv, "method 'onViewClicked'");
    location2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TabHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_show_view = null;
    target.homeTitleSearchTv = null;
    target.userNowAddress = null;
    target.shopcar_iv = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners releases the anonymous listeners, which capture target, so the views
    // no longer keep the fragment reachable.
    search2View.setOnClickListener(null);
    search2View = null;
    address2View.setOnClickListener(null);
    address2View = null;
    shopcar2View.setOnClickListener(null);
    shopcar2View = null;
    scan2View.setOnClickListener(null);
    scan2View = null;
    search3View.setOnClickListener(null);
    search3View = null;
    location2View.setOnClickListener(null);
    location2View = null;
  }
}
