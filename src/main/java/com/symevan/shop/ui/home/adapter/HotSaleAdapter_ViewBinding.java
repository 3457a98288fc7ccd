/*
 * Copies fourteen views of a hot-sale row from a source view into matching HotSaleAdapter fields,
 * and nulls those fields again on unbind. The constructor does all the lookups at once. unbind
 * must then run at most once per instance, because the cleared target reference is what marks the
 * bindings as released.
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
import com.symevan.shop.view.SquareImageView;

public class HotSaleAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the adapter whose fields were filled; it becomes null after unbind, and that null is the
   * already-cleared marker.
   */
  private HotSaleAdapter target;

  /**
   * Each lookup finds the view by id under source and casts it; a missing view or wrong type
   * throws, with the quoted field name in the message, so the layout must contain every id below.
   */
  public HotSaleAdapter_ViewBinding(HotSaleAdapter target, View source) {
    this.target = target;

    target.imgShopCar = Utils.findRequiredViewAsType(source, R.id.img_shop_car, "field 'imgShopCar'", ImageView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", SquareImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.goods_detail, "field 'tvGoodsInfo'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
    target.layoutOper = Utils.findRequiredViewAsType(source, R.id.layout_shopcar_oper, "field 'layoutOper'", LinearLayout.class);
    target.imgSubtraction = Utils.findRequiredViewAsType(source, R.id.img_subtraction, "field 'imgSubtraction'", ImageView.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.img_plus, "field 'imgPlus'", ImageView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'tvGoodsNum'", TextView.class);
    target.labelRank = Utils.findRequiredViewAsType(source, R.id.label_rank, "field 'labelRank'", CustomLabel.class);
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.label_title, "field 'labelTitle'", CustomLabel.class);
  }

  @Override
  public void unbind() {
    HotSaleAdapter target = this.target;
    // A second unbind call fails fast here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the adapter even if a later step throws.
    this.target = null;

    // Nulling every bound field lets the adapter stop referencing the row's views once the binding
    // is released.
    target.imgShopCar = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsInfo = null;
    target.tvGoodsPrice = null;
    target.tvDiscount = null;
    target.layoutDiscount = null;
    target.tvGoodsStatus = null;
    target.layoutOper = null;
    target.imgSubtraction = null;
    target.imgPlus = null;
    target.tvGoodsNum = null;
    target.labelRank = null;
    target.labelTitle = null;
  }
}
