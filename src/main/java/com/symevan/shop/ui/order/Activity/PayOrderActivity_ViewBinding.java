/*
 * Connects PayOrderActivity's eight view fields to views in its layout and sends clicks on five of
 * them to the activity. The back image calls the no-argument onViewClicked, while the four payment
 * rows call onViewClicked(View) with the tapped view, so the activity can tell them apart by id.
 * Each clickable view is also kept in a private field here, so that unbind can remove its listener
 * after the activity fields are nulled.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  /**
   * Holds the back image so unbind can detach its listener; the next four fields do the same for
   * the four payment rows, in the order they are bound below.
   */
  private View view7f090a00;
  private View view7f090a01;
  private View view7f090a02;
  private View view7f090a03;
  private View view7f090a04;

  /**
   * Uses the decor view as the search root, so the content layout must be set before this
   * constructor runs.
   */
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view untyped, then casts it, because the same view object is needed both for the
    // typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view7f090a00 = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Display-only views are found and typed in one call and get no listener.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", SuperTextView.class);
    // Same pattern as the back image, but the handler receives the tapped view p0.
    view = Utils.findRequiredView(source, R.id.pay_wechat, "field 'payWechat' and method 'onViewClicked'");
    target.payWechat = Utils.castView(view, R.id.pay_wechat, "field 'payWechat'", SuperTextView.class);
    view7f090a01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bank, "field 'payBank' and method 'onViewClicked'");
    target.payBank = Utils.castView(view, R.id.pay_bank, "field 'payBank'", SuperTextView.class);
    view7f090a02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_alipay, "field 'payAlipay' and method 'onViewClicked'");
    target.payAlipay = Utils.castView(view, R.id.pay_alipay, "field 'payAlipay'", SuperTextView.class);
    view7f090a03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_wechat_friend, "field 'payWechatFriend' and method 'onViewClicked'");
    target.payWechatFriend = Utils.castView(view, R.id.pay_wechat_friend, "field 'payWechatFriend'", SuperTextView.class);
    view7f090a04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also required: if the layout lacks this view, the whole binding fails with an exception.
    target.orderOuttimeTv = Utils.findRequiredViewAsType(source, R.id.order_outtime_tv, "field 'orderOuttimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionBarLeftBack = null;
    target.tvActionBarCenter = null;
    target.orderFinalMoney = null;
    target.payWechat = null;
    target.payBank = null;
    target.payAlipay = null;
    target.payWechatFriend = null;
    target.orderOuttimeTv = null;

    // The five view fields cannot be null here, because the constructor either sets each of them
    // or throws before finishing.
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
  }
}
