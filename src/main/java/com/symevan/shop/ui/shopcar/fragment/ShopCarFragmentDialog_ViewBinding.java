/*
 * Looks up the dialog's container FrameLayout by id when bound, and clears that field on unbind.
 */
package com.symevan.shop.ui.shopcar.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class ShopCarFragmentDialog_ViewBinding implements Unbinder {
  private ShopCarFragmentDialog target;

  public ShopCarFragmentDialog_ViewBinding(ShopCarFragmentDialog target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShopCarFragmentDialog target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

  }
}
