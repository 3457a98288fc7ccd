/*
 * Connects OfflineOrderPaySuccessActivity's fields to views found by id under a root view. It
 * wires the three clickable views to the activity's onViewClicked through
 * DebouncingOnClickListener. The binding keeps its own references to those three views, so unbind
 * can remove their listeners after nulling every field bound on the activity. A required view that
 * is missing or of the wrong type makes construction throw.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class OfflineOrderPaySuccessActivity_ViewBinding implements Unbinder {
  private OfflineOrderPaySuccessActivity target;

  /**
   * The back view is kept here, apart from the activity's field, so its listener can still be
   * removed in unbind after the activity's fields have been cleared.
   */
  private View ivActionBarLeftBackView;

  private View lookOrderDetailTvView;

  private View startFirstPageTvView;

  public OfflineOrderPaySuccessActivity_ViewBinding(OfflineOrderPaySuccessActivity target) {
    // With only the activity given, the decor view is the search root, so the activity's content
    // must be in place before binding or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineOrderPaySuccessActivity_ViewBinding(final OfflineOrderPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // Finding and casting in two steps keeps a plain View for the listener and for unbind. The
    // description names both the field and the method, for use in error messages.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it through a post to the main thread. A second tap on any of these three views
    // before that post runs is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked branches on its id.
        target.onViewClicked(p0);
      }
    });
    // goodsRc is bound as an ImageView, and the type is checked when binding.
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.isSlefShops = Utils.findRequiredViewAsType(source, R.id.is_slef_shops, "field 'isSlefShops'", TextView.class);
    target.shopsNameTv = Utils.findRequiredViewAsType(source, R.id.shops_name_tv, "field 'shopsNameTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'orderMoneyTv'", TextView.class);
    target.payNumTv = Utils.findRequiredViewAsType(source, R.id.pay_num_tv, "field 'payNumTv'", TextView.class);
    target.otherInfoTv = Utils.findRequiredViewAsType(source, R.id.other_info_tv, "field 'otherInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_order_detail_tv, "field 'lookOrderDetailTv' and method 'onViewClicked'");
    target.lookOrderDetailTv = Utils.castView(view, R.id.look_order_detail_tv, "field 'lookOrderDetailTv'", TextView.class);
    lookOrderDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_first_page_tv, "field 'startFirstPageTv' and method 'onViewClicked'");
    target.startFirstPageTv = Utils.castView(view, R.id.start_first_page_tv, "field 'startFirstPageTv'", TextView.class);
    startFirstPageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineOrderPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind hits the exception above.
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.goodsRc = null;
    target.textView = null;
    target.textView2 = null;
    target.textView11 = null;
    target.isSlefShops = null;
    target.shopsNameTv = null;
    target.orderNumTv = null;
    target.orderMoneyTv = null;
    target.payNumTv = null;
    target.otherInfoTv = null;
    target.lookOrderDetailTv = null;
    target.startFirstPageTv = null;

    // The listeners are removed from the stored views so those views no longer call back into the
    // activity.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    lookOrderDetailTvView.setOnClickListener(null);
    lookOrderDetailTvView = null;
    startFirstPageTvView.setOnClickListener(null);
    startFirstPageTvView = null;
  }
}
