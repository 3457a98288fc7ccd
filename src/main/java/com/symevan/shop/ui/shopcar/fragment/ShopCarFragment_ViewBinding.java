/*
 * Connects ShopCarFragment's fields and click handling to its inflated layout. The select-all
 * image, recycler view, total money text, cart badge image and empty view are found by id and cast
 * into the fragment's fields. The select-all image, select-all text, coupon center text and
 * go-to-order label all forward clicks to the single onViewClicked method, passing the clicked
 * view. Views bound only for clicks are held in this object so unbind can detach their listeners
 * and clear every reference.
 */
package com.symevan.shop.ui.shopcar.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.BadgeImageView;
import com.symevan.shop.view.CommonEmptyView;

public class ShopCarFragment_ViewBinding implements Unbinder {
  private ShopCarFragment target;

  private View imgCheckView;

  private View tvAllCheckView;

  private View tvCouponCenterView;

  private View labelGoOrderView;

  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    // img_check needs both a field and a click listener, so it is fetched once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'imageAllCheck' and method 'onViewClicked'");
    target.imageAllCheck = Utils.castView(view, R.id.img_check, "field 'imageAllCheck'", ImageView.class);
    imgCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.imgShopCar = Utils.findRequiredViewAsType(source, R.id.img_shop_car, "field 'imgShopCar'", BadgeImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
    // tv_all_check, tv_coupon_center and label_go_order are not assigned to any fragment field
    // here. Their View is held only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_all_check, "method 'onViewClicked'");
    tvAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_center, "method 'onViewClicked'");
    tvCouponCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_go_order, "method 'onViewClicked'");
    labelGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarFragment target = this.target;
    // Each binding may be unbound once. The fragment fields are nulled before the listeners are
    // detached, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAllCheck = null;
    target.recyclerView = null;
    target.tvMoney = null;
    target.imgShopCar = null;
    target.emptyView = null;

    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
    tvCouponCenterView.setOnClickListener(null);
    tvCouponCenterView = null;
    labelGoOrderView.setOnClickListener(null);
    labelGoOrderView = null;
  }
}
