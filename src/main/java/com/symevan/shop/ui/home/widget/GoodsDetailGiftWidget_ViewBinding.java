/*
 * Wires GoodsDetailGiftWidget's recycler, confirm label and description fields from the inflated
 * tree, and routes clicks on the confirm label and the close image to onViewClicked; unbind
 * reverses all of it.
 */
package com.symevan.shop.ui.home.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class GoodsDetailGiftWidget_ViewBinding implements Unbinder {
  private GoodsDetailGiftWidget target;

  private View labelOkView;

  /**
   * img_close has no field on the widget, so this reference exists only so unbind can detach its
   * listener.
   */
  private View closeView;

  public GoodsDetailGiftWidget_ViewBinding(GoodsDetailGiftWidget target) {
    this(target, target);
  }

  public GoodsDetailGiftWidget_ViewBinding(final GoodsDetailGiftWidget target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // label_ok is fetched once as a plain View and used for both the field cast and the click
    // listener, so a wrong type fails at castView.
    View view = Utils.findRequiredView(source, R.id.label_ok, "field 'labelOk' and method 'onViewClicked'");
    target.labelOk = Utils.castView(view, R.id.label_ok, "field 'labelOk'", CustomLabel.class);
    labelOkView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted after the first
    // click, has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailGiftWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared and listeners removed, so neither side keeps calling or referencing the
    // other after unbind.
    target.recyclerView = null;
    target.labelOk = null;
    target.tvDesc = null;

    labelOkView.setOnClickListener(null);
    labelOkView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
