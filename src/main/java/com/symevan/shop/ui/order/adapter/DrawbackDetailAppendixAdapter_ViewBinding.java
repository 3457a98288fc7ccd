/*
 * Binds the single image view of a detail appendix row to the adapter's field and clears it on
 * unbind; a second unbind throws.
 */
package com.symevan.shop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class DrawbackDetailAppendixAdapter_ViewBinding implements Unbinder {
  private DrawbackDetailAppendixAdapter target;

  public DrawbackDetailAppendixAdapter_ViewBinding(DrawbackDetailAppendixAdapter target,
      View source) {
    this.target = target;

    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imageGoods'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrawbackDetailAppendixAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoods = null;
  }
}
