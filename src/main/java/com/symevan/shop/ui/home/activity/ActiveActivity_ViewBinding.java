/*
 * Looks up the activity's title bar, refresh layout and recycler view by id and assigns them to
 * its bound fields; unbind clears them again and rejects a second call.
 */
package com.symevan.shop.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class ActiveActivity_ViewBinding implements Unbinder {
  private ActiveActivity target;

  public ActiveActivity_ViewBinding(ActiveActivity target) {
    // The window's decor view is the search root, so the content layout has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveActivity_ViewBinding(ActiveActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiveActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
