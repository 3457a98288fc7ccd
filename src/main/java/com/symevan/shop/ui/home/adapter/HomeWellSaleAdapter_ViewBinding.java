/*
 * Connects HomeWellSaleAdapter's view fields to views found under a given root view. The
 * constructor looks up each field by id, and unbind clears them again. unbind may be called only
 * once for each binding.
 */
package com.symevan.shop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;

public class HomeWellSaleAdapter_ViewBinding implements Unbinder {
  private HomeWellSaleAdapter target;

  public HomeWellSaleAdapter_ViewBinding(HomeWellSaleAdapter target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which fails with an exception naming
    // the field when the id is absent or the view has another type.
    target.imgShopCar = Utils.findRequiredViewAsType(source, R.id.label_buy_now, "field 'imgShopCar'", CustomLabel.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", SquareImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.goods_detail, "field 'tvGoodsInfo'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
    target.labelActive = Utils.findRequiredViewAsType(source, R.id.label_active, "field 'labelActive'", CustomLabel.class);
  }

  @Override
  public void unbind() {
    HomeWellSaleAdapter target = this.target;
    // The target is read and cleared before the fields, so a second call finds it null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShopCar = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsInfo = null;
    target.tvGoodsPrice = null;
    target.tvDiscountPrice = null;
    target.tvGoodsStatus = null;
    target.labelActive = null;
  }
}
