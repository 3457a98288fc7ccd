/*
 * Looks up the four views of one image cell by id into the adapter's fields and nulls them on
 * unbind. Lookup throws if a view is missing or has another type.
 */
package com.symevan.shop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class DrawbackAppendixAdapter_ViewBinding implements Unbinder {
  private DrawbackAppendixAdapter target;

  public DrawbackAppendixAdapter_ViewBinding(DrawbackAppendixAdapter target, View source) {
    this.target = target;

    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", RelativeLayout.class);
    target.layoutAddMore = Utils.findRequiredViewAsType(source, R.id.layout_add_more, "field 'layoutAddMore'", LinearLayout.class);
    target.imgReport = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'imgReport'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.delete_image, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrawbackAppendixAdapter target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutImg = null;
    target.layoutAddMore = null;
    target.imgReport = null;
    target.imgDelete = null;
  }
}
