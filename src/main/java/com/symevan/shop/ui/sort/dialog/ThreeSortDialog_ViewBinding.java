/*
 * Looks up the view with id second_sort_rc in the source view and assigns it to the dialog's
 * secondSortRc field, failing if it is missing or of the wrong type; unbind clears that field and
 * may run only once.
 */
package com.symevan.shop.ui.sort.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class ThreeSortDialog_ViewBinding implements Unbinder {
  private ThreeSortDialog target;

  public ThreeSortDialog_ViewBinding(ThreeSortDialog target) {
    this(target, target);
  }

  public ThreeSortDialog_ViewBinding(ThreeSortDialog target, View source) {
    this.target = target;

    target.secondSortRc = Utils.findRequiredViewAsType(source, R.id.second_sort_rc, "field 'secondSortRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreeSortDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondSortRc = null;
  }
}
