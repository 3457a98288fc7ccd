/*
 * Connects ConfirmOrderActivity's fields and clicks to the views of its layout, and undoes that in
 * unbind. The constructor looks up each view by id under source and assigns it into the activity's
 * fields. For nine clickable views it also stores the view in a private field and routes its click
 * to target.onViewClicked through a DebouncingOnClickListener. unbind nulls every activity field
 * and detaches those nine listeners, after which the binding cannot be used again.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.view.SingleLineChildView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * These nine references exist only so unbind can detach the listeners. The constructor decides
   * which view goes into which field, not the order of the declarations.
   */
  private View view7f090a00;
  private View view7f090a01;
  private View view7f090a02;
  private View view7f090a03;
  private View view7f090a04;
  private View view7f090a05;
  private View view7f090a06;
  private View view7f090a07;
  private View view7f090a08;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // The Required lookups fail at bind time when an id is absent or has the wrong type, instead
    // of leaving a null field.
    target.layoutGoodsContainer = Utils.findRequiredViewAsType(source, R.id.layout_goods_container, "field 'layoutGoodsContainer'", SingleLineChildView.class);
    // Found once without a type because this view serves as both a field and a click source: it is
    // cast for the field and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.tv_goods_count, "field 'tvGoodsCount' and method 'onViewClicked'");
    target.tvGoodsCount = Utils.castView(view, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    view7f090a04 = view;
    // The debouncing listener filters rapid repeat taps before doClick hands the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageFreeMail = Utils.findRequiredViewAsType(source, R.id.img_free_fast_mail, "field 'imageFreeMail'", ImageView.class);
    target.imageFastMail = Utils.findRequiredViewAsType(source, R.id.img_fast_mail_arrival, "field 'imageFastMail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_fast_mail_arrival, "field 'layoutFastMail' and method 'onViewClicked'");
    target.layoutFastMail = Utils.castView(view, R.id.layout_fast_mail_arrival, "field 'layoutFastMail'", LinearLayout.class);
    view7f090a01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_free_fast_mail, "field 'layoutFreeMail' and method 'onViewClicked'");
    target.layoutFreeMail = Utils.castView(view, R.id.layout_free_fast_mail, "field 'layoutFreeMail'", LinearLayout.class);
    view7f090a02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.top_show_view = Utils.findRequiredViewAsType(source, R.id.top_show_view, "field 'top_show_view'", View.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvByExpress = Utils.findRequiredViewAsType(source, R.id.tv_by_express, "field 'tvByExpress'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvGoodsFee = Utils.findRequiredViewAsType(source, R.id.tv_goods_fee, "field 'tvGoodsFee'", TextView.class);
    target.tvBillInfo = Utils.findRequiredViewAsType(source, R.id.tv_bill_info, "field 'tvBillInfo'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // orderPayPeopleImage is bound as a RecyclerView.
    target.orderPayPeopleImage = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image, "field 'orderPayPeopleImage'", RecyclerView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'edRemark'", EditText.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The coupon entry is both a field and a click target, like tvGoodsCount above.
    view = Utils.findRequiredView(source, R.id.tv_use_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_use_coupon, "field 'tvCoupon'", TextView.class);
    view7f090a00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    // Bound only for clicks: the activity has no field for this view, and only the private
    // reference here keeps it.
    view = Utils.findRequiredView(source, R.id.tv_select_receiver, "method 'onViewClicked'");
    view7f090a03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transport_money_info_tv, "method 'onViewClicked'");
    view7f090a05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Committing the order also goes through onViewClicked; the activity tells all nine views
    // apart by their id.
    view = Utils.findRequiredView(source, R.id.label_commit_order, "method 'onViewClicked'");
    view7f090a06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only pattern as tv_select_receiver.
    view = Utils.findRequiredView(source, R.id.appendix_tv, "method 'onViewClicked'");
    view7f090a07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_way, "method 'onViewClicked'");
    view7f090a08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable and then nulled, so a second unbind throws instead of clearing
    // twice.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.layoutGoodsContainer = null;
    target.tvGoodsCount = null;
    target.imageFreeMail = null;
    target.imageFastMail = null;
    target.layoutFastMail = null;
    target.layoutFreeMail = null;
    target.top_show_view = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvByExpress = null;
    target.tvGoodsNum = null;
    target.tvAllPrice = null;
    target.tvGoodsFee = null;
    target.tvBillInfo = null;
    target.titleBar = null;
    target.orderPayPeopleImage = null;
    target.edRemark = null;
    target.tvDiscount = null;
    target.tvCoupon = null;
    target.tvOrderFee = null;
    target.tvPayWay = null;

    // Each listener is removed before its reference is dropped, so none of the nine views can call
    // back into the activity afterwards.
    view7f090a00.setOnClickListener(null);
    view7f090a00 = null;
    view7f090a01.setOnClickListener(null);
    view7f090a01 = null;
    view7f090a02.setOnClickListener(null);
    view7f090a02 = null;
    view7f090a03.setOnClickListener(null);
    view7f090a03 = null;
    view7f090a04.setOnClickListener(null);
    view7f090a04 = null;
    view7f090a05.setOnClickListener(null);
    view7f090a05 = null;
    view7f090a06.setOnClickListener(null);
    view7f090a06 = null;
    view7f090a07.setOnClickListener(null);
    view7f090a07 = null;
    view7f090a08.setOnClickListener(null);
    view7f090a08 = null;
  }
}
