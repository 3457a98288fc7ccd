/*
 * Fills ShopCarGiftFragment's title bar, description text and recycler view from the inflated
 * layout, and sends confirm-label clicks to onViewClicked. The label's View is held here rather
 * than in a fragment field, so that unbind can remove its listener. unbind clears the three
 * fragment fields, detaches the listener and drops its references. Calling it a second time throws
 * IllegalStateException.
 */
package com.symevan.shop.ui.shopcar.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class ShopCarGiftFragment_ViewBinding implements Unbinder {
  private ShopCarGiftFragment target;

  private View labelOkView;

  public ShopCarGiftFragment_ViewBinding(final ShopCarGiftFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.label_ok, "method 'onViewClicked'");
    labelOkView = view;
    // Repeat taps that arrive before the first tap is handled are ignored by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDesc = null;
    target.recyclerView = null;

    labelOkView.setOnClickListener(null);
    labelOkView = null;
  }
}
