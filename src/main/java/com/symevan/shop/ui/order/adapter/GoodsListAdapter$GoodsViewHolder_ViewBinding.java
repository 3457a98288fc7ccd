/*
 * Fills the eight view fields of a goods row by id lookup in the row's root view, including the
 * promotion label and the discount block, and clears them on unbind. Each lookup fails at once if
 * its id is absent from the inflated layout or the view has another type. The layout used for
 * goods rows must therefore contain all eight ids.
 */
package com.symevan.shop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class GoodsListAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.GoodsViewHolder target;

  @UiThread
  public GoodsListAdapter$GoodsViewHolder_ViewBinding(GoodsListAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    target.labelActive = Utils.findRequiredViewAsType(source, R.id.label_active, "field 'labelActive'", CustomLabel.class);
    // The picture maps to the item_image id here, not img_goods as in the gift row, so the two row
    // layouts use different ids for the image.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.GoodsViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelActive = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsDetail = null;
    target.tvGoodsPrice = null;
    target.tvNum = null;
    target.layoutDiscount = null;
    target.tvDiscount = null;
  }
}
