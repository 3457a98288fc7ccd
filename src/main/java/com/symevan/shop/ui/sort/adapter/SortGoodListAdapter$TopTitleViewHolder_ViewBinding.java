/*
 * Connects a SortGoodListAdapter.TopTitleViewHolder to the single text view of its row. The view
 * is found by id at construction and released by unbind.
 */
package com.symevan.shop.ui.sort.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class SortGoodListAdapter$TopTitleViewHolder_ViewBinding implements Unbinder {
  private SortGoodListAdapter.TopTitleViewHolder target;

  @UiThread
  public SortGoodListAdapter$TopTitleViewHolder_ViewBinding(SortGoodListAdapter.TopTitleViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated layout has no view with this id or the view is not a TextView. The
    // footer layout the adapter inflates for this holder must therefore provide it.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortGoodListAdapter.TopTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail instead of passing silently.
    this.target = null;

    target.textView = null;
  }
}
