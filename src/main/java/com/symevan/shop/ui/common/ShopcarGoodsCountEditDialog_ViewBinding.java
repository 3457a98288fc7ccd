/*
 * Connects ShopcarGoodsCountEditDialog to its layout. It looks up the count field and the four
 * clickable views by id and assigns them to the dialog's fields. It routes clicks on all four
 * views through one debounced listener to onViewClicked, which switches on the view id. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.symevan.shop.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class ShopcarGoodsCountEditDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. It is set to null by unbind to mark the bindings as
   * cleared.
   */
  private ShopcarGoodsCountEditDialog target;

  /**
   * The four view fields keep the clickable views so that unbind can detach their listeners after
   * the dialog's own fields are nulled.
   */
  private View view7f090350;

  private View view7f09005b;

  private View view7f0900ba;

  private View view7f090140;

  public ShopcarGoodsCountEditDialog_ViewBinding(ShopcarGoodsCountEditDialog target) {
    // Uses the dialog itself as the view root to search for its child ids.
    this(target, target);
  }

  public ShopcarGoodsCountEditDialog_ViewBinding(final ShopcarGoodsCountEditDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source or the view is not an EditText. The quoted text
    // is used in that error message.
    target.goodsCountEt = Utils.findRequiredViewAsType(source, R.id.goods_count_et, "field 'goodsCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reduce_goods_num, "field 'reduceGoodsNum' and method 'onViewClicked'");
    target.reduceGoodsNum = Utils.castView(view, R.id.reduce_goods_num, "field 'reduceGoodsNum'", TextView.class);
    view7f090350 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_goods_num, "field 'addGoodsNum' and method 'onViewClicked'");
    target.addGoodsNum = Utils.castView(view, R.id.add_goods_num, "field 'addGoodsNum'", TextView.class);
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onViewClicked'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopcarGoodsCountEditDialog target = this.target;
    // A second call to unbind fails here instead of running into already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the dialog's view references so it no longer holds on to the layout.
    target.goodsCountEt = null;
    target.reduceGoodsNum = null;
    target.addGoodsNum = null;
    target.cancelTv = null;
    target.enterTv = null;

    // Detaches each click listener before dropping the reference, so the views stop calling back
    // into the dialog.
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
  }
}
