/*
 * Connects SearchActivity's views: the constructor finds the edit box and list by id and attaches
 * debouncing click listeners that route the back, search and scan views to onViewClicked, and
 * unbind undoes each step.
 */
package com.symevan.shop.ui.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Each view field keeps a clicked view so that unbind can remove its listener.
   */
  private View view2131296695;

  private View view2131296832;

  private View view2131296717;

  @UiThread public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error that names the field, rather than leaving it null.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.recyclerView =
      Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", WrapRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296695 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not start two
    // searches or launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_search, "method 'onViewClicked'");
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_picture, "method 'onViewClicked'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Works only once: target is cleared first, so a second call throws. Afterwards the activity's
   * fields and the views' listeners no longer reference each other.
   */
  @Override @CallSuper public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.recyclerView = null;

    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
