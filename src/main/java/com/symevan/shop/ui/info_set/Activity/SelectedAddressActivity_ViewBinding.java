/*
 * Binds the views of SelectedAddressActivity for ButterKnife. The constructor finds the title bar,
 * search field, map container, list and cancel_search_tv by id in a root view and stores them in
 * the activity's fields, and unbind clears them. Each lookup throws if the id is missing or the
 * view has the wrong type.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class SelectedAddressActivity_ViewBinding implements Unbinder {
  private SelectedAddressActivity target;

  private View cancelSearchTvView;

  public SelectedAddressActivity_ViewBinding(SelectedAddressActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectedAddressActivity_ViewBinding(final SelectedAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.addressSearchEt = Utils.findRequiredViewAsType(source, R.id.address_search_et, "field 'addressSearchEt'", EditText.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'linearLayout'", LinearLayout.class);
    target.addressRc = Utils.findRequiredViewAsType(source, R.id.address_rc, "field 'addressRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search_tv, "field 'cancelSearchTv' and method 'onViewClicked'");
    target.cancelSearchTv = Utils.castView(view, R.id.cancel_search_tv, "field 'cancelSearchTv'", TextView.class);
    // The view is kept so unbind can remove the listener. The debouncing listener turns rapid
    // repeated taps into one call to onViewClicked.
    cancelSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectedAddressActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.addressSearchEt = null;
    target.linearLayout = null;
    target.addressRc = null;
    target.cancelSearchTv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    cancelSearchTvView.setOnClickListener(null);
    cancelSearchTvView = null;
  }
}
