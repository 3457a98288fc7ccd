/*
 * Connects ActiveHeaderView's imgActive field to the view with id img_rank_active, and clears it
 * again on unbind; ButterKnife.bind builds it from the widget and its inflated tree.
 */
package com.symevan.shop.ui.home.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class ActiveHeaderView_ViewBinding implements Unbinder {
  private ActiveHeaderView target;

  public ActiveHeaderView_ViewBinding(ActiveHeaderView target) {
    this(target, target);
  }

  public ActiveHeaderView_ViewBinding(ActiveHeaderView target, View source) {
    this.target = target;

    target.imgActive = Utils.findRequiredViewAsType(source, R.id.img_rank_active, "field 'imgActive'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActiveHeaderView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgActive = null;
  }
}
