/*
 * Connects GifGoodsListWidget's view fields and click handler to its inflated layout and releases
 * them again. The constructor finds each view by id and keeps the two clickable ones so unbind can
 * detach their listeners. Both clicks go to onViewClicked.
 */
package com.symevan.shop.ui.shopcar.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class GifGoodsListWidget_ViewBinding implements Unbinder {
  private GifGoodsListWidget target;

  /**
   * The confirm view, kept only so unbind can clear its listener.
   */
  private View view7f090238;

  /**
   * The close view, kept for the same reason.
   */
  private View view7f0901bc;

  public GifGoodsListWidget_ViewBinding(GifGoodsListWidget target) {
    // Searches for views within the widget itself.
    this(target, target);
  }

  public GifGoodsListWidget_ViewBinding(final GifGoodsListWidget target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // as soon as binding runs.
    view = Utils.findRequiredView(source, R.id.label_ok, "field 'labelOk' and method 'onViewClicked'");
    target.labelOk = Utils.castView(view, R.id.label_ok, "field 'labelOk'", CustomLabel.class);
    view7f090238 = view;
    // DebouncingOnClickListener ignores a click arriving too soon after another, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GifGoodsListWidget target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.labelOk = null;
    target.tvDesc = null;

    // Listeners are removed before the stored views are dropped, so these views no longer call
    // into the widget.
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
  }
}
