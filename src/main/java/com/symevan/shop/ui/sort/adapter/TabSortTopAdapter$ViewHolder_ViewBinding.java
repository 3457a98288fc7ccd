/*
 * Connects a TabSortTopAdapter.ViewHolder to its row's name text, highlight view and image. These
 * are found by id at construction and released by unbind.
 */
package com.symevan.shop.ui.sort.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class TabSortTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabSortTopAdapter.ViewHolder target;

  @UiThread
  public TabSortTopAdapter$ViewHolder_ViewBinding(TabSortTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.sort_name, "field 'tvSortName'", TextView.class);
    // The highlight view is looked up as a TextView, matching the holder's field type. The
    // layout's view at this id must be a TextView or a subclass, or this throws.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.item_image_bg, "field 'imgBg'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imgGoods'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSortTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of repeating the clearing.
    this.target = null;

    target.tvSortName = null;
    target.imgBg = null;
    target.imgGoods = null;
  }
}
