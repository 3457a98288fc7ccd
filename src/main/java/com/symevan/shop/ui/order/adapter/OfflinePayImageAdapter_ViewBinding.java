/*
 * Looks up the item_image view in the given source view and stores it in the adapter's itemImage
 * field, then clears that field on unbind. A second unbind throws.
 */
package com.symevan.shop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class OfflinePayImageAdapter_ViewBinding implements Unbinder {
  private OfflinePayImageAdapter target;

  @UiThread
  public OfflinePayImageAdapter_ViewBinding(OfflinePayImageAdapter target, View source) {
    this.target = target;

    // The lookup fails at once if source lacks item_image or that view is not an ImageView.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflinePayImageAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
  }
}
