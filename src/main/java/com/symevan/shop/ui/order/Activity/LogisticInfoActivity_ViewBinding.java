/*
 * Binds LogisticInfoActivity's title bar and MapRecyclerView fields to views found by id, under
 * either the window's decor view or a given root view. unbind nulls the fields. Because unbind
 * clears target before clearing the fields, a second call throws IllegalStateException.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.MapRecyclerView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class LogisticInfoActivity_ViewBinding implements Unbinder {
  private LogisticInfoActivity target;

  public LogisticInfoActivity_ViewBinding(LogisticInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticInfoActivity_ViewBinding(LogisticInfoActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes this lookup throw, naming the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MapRecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
