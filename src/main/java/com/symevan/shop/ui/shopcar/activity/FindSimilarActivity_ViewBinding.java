/*
 * Looks up the title bar, the list and the empty view of a FindSimilarActivity by resource id and
 * stores them in the activity's fields; unbind sets those fields back to null.
 */
package com.symevan.shop.ui.shopcar.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class FindSimilarActivity_ViewBinding implements Unbinder {
  private FindSimilarActivity target;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be in place.
   */
  public FindSimilarActivity_ViewBinding(FindSimilarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindSimilarActivity_ViewBinding(FindSimilarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    FindSimilarActivity target = this.target;
    // Once unbind has run, target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
