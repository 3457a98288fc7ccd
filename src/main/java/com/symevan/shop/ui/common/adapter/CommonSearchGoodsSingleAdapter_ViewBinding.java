/*
 * Connects a CommonSearchGoodsSingleAdapter to a row view by finding its nine view fields by id in
 * the source view, including the discount text and its layout. unbind nulls the same fields again.
 * Utils.findRequiredViewAsType throws an IllegalStateException naming the field when an id is
 * absent from source, so the row layout must hold every bound id.
 */
package com.symevan.shop.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;

public class CommonSearchGoodsSingleAdapter_ViewBinding implements Unbinder {
  private CommonSearchGoodsSingleAdapter target;

  public CommonSearchGoodsSingleAdapter_ViewBinding(CommonSearchGoodsSingleAdapter target,
      View source) {
    this.target = target;

    target.imgShopCar = Utils.findRequiredViewAsType(source, R.id.img_shop_car, "field 'imgShopCar'", ImageView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", SquareImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.goods_detail, "field 'tvGoodsInfo'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
    target.labelActive = Utils.findRequiredViewAsType(source, R.id.label_active, "field 'labelActive'", CustomLabel.class);
  }

  @Override
  public void unbind() {
    CommonSearchGoodsSingleAdapter target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so this binding keeps no reference to the
    // adapter afterwards.
    this.target = null;

    target.imgShopCar = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsInfo = null;
    target.tvDiscount = null;
    target.layoutDiscount = null;
    target.tvGoodsPrice = null;
    target.tvGoodsStatus = null;
    target.labelActive = null;
  }
}
