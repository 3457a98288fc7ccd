/*
 * Looks up the header view's three child views by id, stores them into its fields, and clears them
 * again on unbind. Each lookup is required: a missing id or wrong view type fails at construction,
 * with the field name in the message.
 */
package com.symevan.shop.ui.info_set.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class SelectCityDialogHeaderView_ViewBinding implements Unbinder {
  private SelectCityDialogHeaderView target;

  public SelectCityDialogHeaderView_ViewBinding(SelectCityDialogHeaderView target) {
    // The single-argument form searches the target's own view tree.
    this(target, target);
  }

  public SelectCityDialogHeaderView_ViewBinding(SelectCityDialogHeaderView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCommonlyTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonly_title, "field 'tvCommonlyTitle'", TextView.class);
    target.tvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'tvSelectTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCityDialogHeaderView target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCommonlyTitle = null;
    target.tvSelectTitle = null;
  }
}
