/*
 * Wires TabMineFragment's annotated fields and its click handler to views found under a given
 * root, and undoes all of it in unbind. Each required lookup fails if its id is missing from the
 * layout. Both click targets call the same onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which ignores further clicks that arrive in quick succession.
 */
package com.symevan.shop.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;

public class TabMineFragment_ViewBinding implements Unbinder {
  private TabMineFragment target;

  private View imgRightFirstView;

  private View imgRightSecondView;

  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    this.target = target;

    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", WrapRecyclerView.class);
    target.settingBadge = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'settingBadge'", TextView.class);
    // The view variable is reused for both click targets, and each target is also kept in its own
    // field so unbind can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_right_first, "method 'onViewClicked'");
    imgRightFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_second, "method 'onViewClicked'");
    imgRightSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TabMineFragment target = this.target;
    // A second unbind finds target already null and throws, so unbinding can happen at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_show_view = null;
    target.recyclerView = null;
    target.settingBadge = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through them.
    imgRightFirstView.setOnClickListener(null);
    imgRightFirstView = null;
    imgRightSecondView.setOnClickListener(null);
    imgRightSecondView = null;
  }
}
