/*
 * Binds TabHomeHeaderView's five annotated fields to views found inside a root view, and clears
 * them again in unbind. Each lookup raises an error naming the field if its id is missing or has
 * the wrong type. Unlike the search header binding, this one attaches no click handlers, so there
 * is nothing to detach.
 */
package com.symevan.shop.ui.home.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.MarqueeTextView;

public class TabHomeHeaderView_ViewBinding implements Unbinder {
  private TabHomeHeaderView target;

  public TabHomeHeaderView_ViewBinding(TabHomeHeaderView target) {
    // Searches the target view itself for the child views.
    this(target, target);
  }

  public TabHomeHeaderView_ViewBinding(TabHomeHeaderView target, View source) {
    this.target = target;

    target.sortRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_sort_view, "field 'sortRecycleView'", RecyclerView.class);
    target.goodsRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_goods_view, "field 'goodsRecycleView'", RecyclerView.class);
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'marqueeTextView'", MarqueeTextView.class);
    target.layoutActiveVertical = Utils.findRequiredViewAsType(source, R.id.layout_active_vertical, "field 'layoutActiveVertical'", LinearLayout.class);
    target.activeRecyclerView = Utils.findRequiredViewAsType(source, R.id.active_recycler_view, "field 'activeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabHomeHeaderView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so any later call into the header that touches them would
    // fail.
    target.sortRecycleView = null;
    target.goodsRecycleView = null;
    target.marqueeTextView = null;
    target.layoutActiveVertical = null;
    target.activeRecyclerView = null;
  }
}
