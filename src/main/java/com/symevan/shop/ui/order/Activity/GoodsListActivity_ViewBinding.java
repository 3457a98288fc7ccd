/*
 * Fills GoodsListActivity's titleBar and recyclerView by looking up their views by id, and clears
 * both again in unbind. Both lookups are required, so a view that is missing or has the wrong type
 * throws while this object is being constructed.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.view.titlebar.CommonTitleBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * when this runs.
   */
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
