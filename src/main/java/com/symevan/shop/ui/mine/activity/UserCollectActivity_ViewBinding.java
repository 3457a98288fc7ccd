/*
 * Connects UserCollectActivity's annotated fields and its onViewClicked handler to the views of a
 * layout, and undoes this in unbind. The constructor assigns the title bar and both labels to the
 * target. It then attaches a click listener that forwards to onViewClicked on each of the four
 * clickable views. The four view fields keep those views so unbind can detach the listeners.
 */
package com.symevan.shop.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class UserCollectActivity_ViewBinding implements Unbinder {
  private UserCollectActivity target;

  private View view2131296816;

  private View view2131296817;

  private View view2131296847;

  private View view2131296848;

  /**
   * With only the activity given, lookups start at the window's decor view, so the content layout
   * must already be set.
   */
  public UserCollectActivity_ViewBinding(UserCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCollectActivity_ViewBinding(final UserCollectActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an exception when the id is absent or the view has another type. The
    // quoted text names the field or method in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.label_collect_goods, "field 'mLabelCollectGoods' and method 'onViewClicked'");
    target.mLabelCollectGoods = Utils.castView(view, R.id.label_collect_goods, "field 'mLabelCollectGoods'", CustomLabel.class);
    view2131296816 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another too quickly, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_collect_video, "field 'mLabelCollectVideo' and method 'onViewClicked'");
    target.mLabelCollectVideo = Utils.castView(view, R.id.label_collect_video, "field 'mLabelCollectVideo'", CustomLabel.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two layouts only forward clicks; no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.layout_collect_goods, "method 'onViewClicked'");
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_collect_video, "method 'onViewClicked'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCollectActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mLabelCollectGoods = null;
    target.mLabelCollectVideo = null;

    // Detaching the listeners stops the views from referring back to the activity.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
  }
}
