/*
 * Connects DrawbackActivity's title bar, tab layout and pager fields to the views of its layout,
 * and clears them on unbind. The Required lookups fail at bind time when an id is missing or has
 * the wrong type. With no click listeners here, unbind only has to null three fields.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.symevan.shop.view.titlebar.CommonTitleBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class DrawbackActivity_ViewBinding implements Unbinder {
  private DrawbackActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public DrawbackActivity_ViewBinding(DrawbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawbackActivity_ViewBinding(final DrawbackActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable and then nulled, so a second unbind throws "Bindings already
    // cleared."
    DrawbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tlTabLayout = null;
    target.viewPager = null;
  }
}
