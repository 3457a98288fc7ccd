/*
 * Wires CancelOrderWidget's views: it looks up the three reason icons by id and assigns them to
 * the widget's fields, then attaches a click listener to each reason row and to the cancel and ok
 * labels that forwards the tapped view to onViewClicked. Each clickable view is kept in its own
 * view7f field so unbind() can detach its listener later. The lookups are required ones, so
 * construction must come after the layout is inflated into the source view, or it fails on the
 * first absent view.
 */
package com.symevan.shop.ui.order.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class CancelOrderWidget_ViewBinding implements Unbinder {
  private CancelOrderWidget target;

  private View view7f090260;

  private View view7f090276;

  private View view7f090261;

  private View view7f09022d;

  private View view7f090238;

  /**
   * Searches the widget itself, since its layout was inflated into it.
   */
  public CancelOrderWidget_ViewBinding(CancelOrderWidget target) {
    this(target, target);
  }

  public CancelOrderWidget_ViewBinding(final CancelOrderWidget target, View source) {
    this.target = target;

    // Reused holder for each clickable view before it is copied into its own field.
    View view;
    target.imgNotWant = Utils.findRequiredViewAsType(source, R.id.img_not_want, "field 'imgNotWant'", ImageView.class);
    target.imgWrongAddress = Utils.findRequiredViewAsType(source, R.id.img_wrong_address, "field 'imgWrongAddress'", ImageView.class);
    target.imgOther = Utils.findRequiredViewAsType(source, R.id.img_other, "field 'imgOther'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_not_want, "method 'onViewClicked'");
    view7f090260 = view;
    // DebouncingOnClickListener calls doClick, which passes the tapped view on so onViewClicked
    // can switch on its id; the same wrapper is repeated for the other four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wrong_address, "method 'onViewClicked'");
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_other, "method 'onViewClicked'");
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_cancel, "method 'onViewClicked'");
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_ok, "method 'onViewClicked'");
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Single use: a second call finds target null and throws. It clears the widget's icon fields,
   * then removes each stored click listener and drops the view reference, so those listeners no
   * longer hold the widget.
   */
  @Override
  public void unbind() {
    CancelOrderWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNotWant = null;
    target.imgWrongAddress = null;
    target.imgOther = null;

    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
  }
}
