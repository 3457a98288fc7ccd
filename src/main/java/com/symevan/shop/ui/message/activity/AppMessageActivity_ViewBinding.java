/*
 * Binds four views of AppMessageActivity's layout to its fields by id and later releases them, in
 * the ButterKnife binding pattern. The constructor looks up each view under a root view, and
 * unbind nulls them again. One binder serves one activity instance and can be unbound only once.
 */
package com.symevan.shop.ui.message.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class AppMessageActivity_ViewBinding implements Unbinder {
  private AppMessageActivity target;

  public AppMessageActivity_ViewBinding(AppMessageActivity target) {
    // The single-argument form uses the window's decor view as the search root, so the activity's
    // content view must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppMessageActivity_ViewBinding(AppMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    AppMessageActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
