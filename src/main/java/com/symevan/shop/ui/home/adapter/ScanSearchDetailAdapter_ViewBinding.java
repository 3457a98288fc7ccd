/*
 * Copies ten views of a search-result row from a source view into ScanSearchDetailAdapter's
 * fields, and nulls them on unbind so the adapter drops the views. The constructor resolves every
 * id at once, and unbind may succeed only once per instance, because the cleared target is what
 * marks the bindings as released.
 */
package com.symevan.shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class ScanSearchDetailAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ScanSearchDetailAdapter target;

  /**
   * Each id must exist under source with a compatible view type, or the lookup throws and names
   * the quoted field.
   */
  public ScanSearchDetailAdapter_ViewBinding(ScanSearchDetailAdapter target, View source) {
    this.target = target;

    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'layoutTop'", LinearLayout.class);
    // The cart icon is bound from the img_shop_cat id into the imgShopCar field.
    target.imgShopCar = Utils.findRequiredViewAsType(source, R.id.img_shop_cat, "field 'imgShopCar'", ImageView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
    target.labelActive = Utils.findRequiredViewAsType(source, R.id.label_active, "field 'labelActive'", CustomLabel.class);
  }

  @Override
  public void unbind() {
    ScanSearchDetailAdapter target = this.target;
    // Calling unbind again throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the view references covert reads, so covert must not run on
    // this adapter after unbind.
    target.layoutTop = null;
    target.imgShopCar = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsInfo = null;
    target.layoutDiscount = null;
    target.tvDiscount = null;
    target.tvPrice = null;
    target.tvGoodsStatus = null;
    target.labelActive = null;
  }
}
