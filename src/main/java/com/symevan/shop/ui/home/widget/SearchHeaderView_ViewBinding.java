/*
 * Wires SearchHeaderView to its layout: it looks up the two lists and the delete icon inside a
 * root view, assigns them to the view's fields, and routes the icon's clicks to onViewClicked. The
 * required-view lookups raise an error that names the field if an id is missing or has the wrong
 * type. unbind reverses all of this and may be called only once.
 */
package com.symevan.shop.ui.home.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class SearchHeaderView_ViewBinding implements Unbinder {
  private SearchHeaderView target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View imgDeleteView;

  public SearchHeaderView_ViewBinding(SearchHeaderView target) {
    // Searches the target view itself for the child views.
    this(target, target);
  }

  public SearchHeaderView_ViewBinding(final SearchHeaderView target, View source) {
    this.target = target;

    View view;
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_delete_search_history, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete_search_history, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before handing the click
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHeaderView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRecycler = null;
    target.hotRecycler = null;
    target.imgDelete = null;

    // Clearing the listener drops the reference to target held by the anonymous listener.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
