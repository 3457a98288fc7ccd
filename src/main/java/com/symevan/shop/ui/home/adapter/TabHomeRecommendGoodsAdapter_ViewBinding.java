/*
 * Fills the recommend adapter's seven view fields by id from a source view, and clears them again
 * on unbind. The constructor looks each id up with Utils.findRequiredViewAsType, which throws an
 * exception naming the field when a view is missing or of the wrong type. unbind nulls all the
 * fields and may be called only once.
 */
package com.symevan.shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;

public class TabHomeRecommendGoodsAdapter_ViewBinding implements Unbinder {
  private TabHomeRecommendGoodsAdapter target;

  public TabHomeRecommendGoodsAdapter_ViewBinding(TabHomeRecommendGoodsAdapter target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'imgGoods'", SquareImageView.class);
    target.labelActive = Utils.findRequiredViewAsType(source, R.id.label_active, "field 'labelActive'", CustomLabel.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.imgShopCar = Utils.findRequiredViewAsType(source, R.id.img_shop_car, "field 'imgShopCar'", ImageView.class);
  }

  @Override
  public void unbind() {
    TabHomeRecommendGoodsAdapter target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.labelActive = null;
    target.tvGoodsStatus = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvDiscountPrice = null;
    target.imgShopCar = null;
  }
}
