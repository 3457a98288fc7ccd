/*
 * Fills GoodsShareWidget's eight view fields from the inflated tree and attaches a debounced click
 * listener to each of its five action views, all calling onViewClicked. Lookups are required, so
 * construction throws if the layout lacks any of these ids or holds a field's view under another
 * type. unbind clears the fields, detaches the five listeners and forgets the target, and it
 * refuses a second call.
 */
package com.symevan.shop.ui.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.SquareImageView;

public class GoodsShareWidget_ViewBinding implements Unbinder {
  private GoodsShareWidget target;

  /**
   * The five action views have no fields on the widget, so these references exist only so unbind
   * can remove their listeners.
   */
  private View shareWxView;

  private View saveView;

  private View shareCircleView;

  private View backgroundView;

  private View cancelView;

  /**
   * The widget itself is the search root; because inflate with this as root returns this,
   * ButterKnife.bind in init searches the same tree.
   */
  public GoodsShareWidget_ViewBinding(GoodsShareWidget target) {
    this(target, target);
  }

  public GoodsShareWidget_ViewBinding(final GoodsShareWidget target, View source) {
    this.target = target;

    target.layoutShareGoods = Utils.findRequiredViewAsType(source, R.id.layout_share_goods, "field 'layoutShareGoods'", LinearLayout.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    // imgQrCode must be a SquareImageView, so a plain ImageView under that id fails the type
    // check.
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", SquareImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // view is reused for each action lookup; each listener captures the final target, not view, so
    // reassigning view later does not change where clicks go.
    View view = Utils.findRequiredView(source, R.id.layout_share_wx, "method 'onViewClicked'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_circle, "method 'onViewClicked'");
    shareCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bg, "method 'onViewClicked'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsShareWidget target = this.target;
    // Setting target to null first makes any second unbind throw before it touches the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutShareGoods = null;
    target.imgGoods = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
    target.tvGoodsDetail = null;
    target.tvExpiryDate = null;
    target.imgQrCode = null;
    target.layoutBottom = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the widget after unbind.
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareCircleView.setOnClickListener(null);
    shareCircleView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
