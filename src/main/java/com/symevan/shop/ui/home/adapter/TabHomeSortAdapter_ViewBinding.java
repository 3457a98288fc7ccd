/*
 * Looks up the category adapter's icon and name views by id from a source view and nulls them on
 * unbind. A missing view throws during lookup, and a second unbind throws IllegalStateException.
 */
package com.symevan.shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class TabHomeSortAdapter_ViewBinding implements Unbinder {
  private TabHomeSortAdapter target;

  public TabHomeSortAdapter_ViewBinding(TabHomeSortAdapter target, View source) {
    this.target = target;

    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imgGoods'", ImageView.class);
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
  }

  @Override
  public void unbind() {
    TabHomeSortAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used up.
    this.target = null;

    target.imgGoods = null;
    target.tvSortName = null;
  }
}
