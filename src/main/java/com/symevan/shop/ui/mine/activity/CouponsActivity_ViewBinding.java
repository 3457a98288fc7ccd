/*
 * Binds CouponsActivity's title bar, tab layout and view pager fields to views found by id, and
 * clears them again in unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument form searches any root it is given. Utils.findRequiredViewAsType
 * fails when a view is missing or has the wrong type. unbind works only once, and a second call
 * throws IllegalStateException.
 */
package com.symevan.shop.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.symevan.shop.R;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  public CouponsActivity_ViewBinding(CouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsActivity_ViewBinding(CouponsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", TabLayout.class);
    target.couponViewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'couponViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tlTabLayout = null;
    target.couponViewpager = null;
  }
}
