/*
 * Binds ScanActivity's rim, titleBar and scanRect fields to their views and forwards clicks on
 * img_select to onViewClicked. unbind clears these fields and the listener, and throws if it is
 * called a second time.
 */
package com.symevan.shop.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View imgSelectView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.rim = Utils.findRequiredViewAsType(source, R.id.rim, "field 'rim'", FrameLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // Looked up untyped because the field is a plain View, so any view class with that id is
    // accepted.
    target.scanRect = Utils.findRequiredView(source, R.id.label_scan_rect, "field 'scanRect'");
    view = Utils.findRequiredView(source, R.id.img_select, "method 'onViewClicked'");
    imgSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rim = null;
    target.titleBar = null;
    target.scanRect = null;

    // Removing the listener drops the captured reference to the activity held by the view.
    imgSelectView.setOnClickListener(null);
    imgSelectView = null;
  }
}
