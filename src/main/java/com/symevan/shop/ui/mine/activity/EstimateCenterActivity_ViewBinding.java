/*
 * Binds EstimateCenterActivity's action bar, tab layout and pager fields to views found by id
 * under a root view, and routes clicks on the back icon to onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. Every lookup is required, so a missing id
 * fails at bind time. unbind nulls each field and removes the back icon's listener, and it may run
 * only once.
 */
package com.symevan.shop.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.symevan.shop.R;

public class EstimateCenterActivity_ViewBinding implements Unbinder {
  private EstimateCenterActivity target;

  /**
   * Holds the back icon so that unbind can clear its listener.
   */
  private View leftBackView;

  public EstimateCenterActivity_ViewBinding(EstimateCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EstimateCenterActivity_ViewBinding(final EstimateCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // The back icon is found once and used twice: it is cast to ImageView for the field and kept
    // as leftBackView for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener suppresses rapid repeat taps before calling the no-argument
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
    // Bound as a plain View with no type check, since the field is declared as View.
    target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", TabLayout.class);
    target.orderViewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'orderViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EstimateCenterActivity target = this.target;
    // Unbinding twice throws an exception. target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.tvActionBarRight = null;
    target.ivActionBarRight = null;
    target.ivActionBarBottomLine = null;
    target.rlActionbar = null;
    target.tlTabLayout = null;
    target.orderViewpager = null;

    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
