/*
 * Connects DrawbackDetailActivity's view fields and its onViewClicked handler to views found under
 * a root view, and unbind undoes the connection. Every lookup is required, so a missing id in the
 * layout throws during binding, and the description strings name the field or method for that
 * error. The three clickable views are stored so unbind can detach their listeners, and each
 * listener is a DebouncingOnClickListener, which filters rapid repeat clicks before they reach
 * onViewClicked.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.SingleLineChildView;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class DrawbackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which also marks the binding as already cleared.
   */
  private DrawbackDetailActivity target;

  /**
   * These three view fields exist only so unbind can remove the click listeners.
   */
  private View tvGoodsCountView;
  private View layoutDrawbackLogisticsView;
  private View layoutDrawbackRecordView;

  public DrawbackDetailActivity_ViewBinding(DrawbackDetailActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DrawbackDetailActivity_ViewBinding(final DrawbackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvDrawbackStatus = Utils.findRequiredViewAsType(source, R.id.tv_drawback_status, "field 'tvDrawbackStatus'", TextView.class);
    target.tvDrawbackNo = Utils.findRequiredViewAsType(source, R.id.tv_drawback_no, "field 'tvDrawbackNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvDrawbackTime = Utils.findRequiredViewAsType(source, R.id.tv_drawback_time, "field 'tvDrawbackTime'", TextView.class);
    // A single lookup serves both the field and the click binding, which is why its error
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_goods_count, "field 'tvGoodsCount' and method 'onViewClicked'");
    target.tvGoodsCount = Utils.castView(view, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    tvGoodsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutGoodsContainer = Utils.findRequiredViewAsType(source, R.id.layout_goods_container, "field 'layoutGoodsContainer'", SingleLineChildView.class);
    target.tvDrawbackReason = Utils.findRequiredViewAsType(source, R.id.tv_drawback_reason, "field 'tvDrawbackReason'", TextView.class);
    target.tvDrawbackWay = Utils.findRequiredViewAsType(source, R.id.tv_drawback_way, "field 'tvDrawbackWay'", TextView.class);
    target.recyclerAppendix = Utils.findRequiredViewAsType(source, R.id.recycler_appendix, "field 'recyclerAppendix'", RecyclerView.class);
    target.tvDrawbackExplain = Utils.findRequiredViewAsType(source, R.id.tv_drawback_explain, "field 'tvDrawbackExplain'", TextView.class);
    target.tvDrawbackMoney = Utils.findRequiredViewAsType(source, R.id.tv_drawback_money, "field 'tvDrawbackMoney'", TextView.class);
    target.tvDrawbackFactMoney = Utils.findRequiredViewAsType(source, R.id.tv_drawback_fact_money, "field 'tvDrawbackFactMoney'", TextView.class);
    // This view and the record layout are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_drawback_logistics, "method 'onViewClicked'");
    layoutDrawbackLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_drawback_record, "method 'onViewClicked'");
    layoutDrawbackRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawbackDetailActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use these fields, since each is now null.
    target.titleBar = null;
    target.tvDrawbackStatus = null;
    target.tvDrawbackNo = null;
    target.tvOrderNo = null;
    target.tvDrawbackTime = null;
    target.tvGoodsCount = null;
    target.layoutGoodsContainer = null;
    target.tvDrawbackReason = null;
    target.tvDrawbackWay = null;
    target.recyclerAppendix = null;
    target.tvDrawbackExplain = null;
    target.tvDrawbackMoney = null;
    target.tvDrawbackFactMoney = null;

    // Removing the listeners stops late clicks from calling into an activity whose fields are
    // cleared.
    tvGoodsCountView.setOnClickListener(null);
    tvGoodsCountView = null;
    layoutDrawbackLogisticsView.setOnClickListener(null);
    layoutDrawbackLogisticsView = null;
    layoutDrawbackRecordView.setOnClickListener(null);
    layoutDrawbackRecordView = null;
  }
}
