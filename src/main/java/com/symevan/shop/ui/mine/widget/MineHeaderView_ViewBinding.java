/*
 * Looks up twelve views under a MineHeaderView by resource id, stores each in the matching target
 * field, and sends clicks on twelve views to the target's single onViewClicked handler. It does
 * this as an implementation of butterknife's Unbinder. The constructor finds each view, checks its
 * type, keeps a private reference and attaches a DebouncingOnClickListener. unbind reverses this:
 * it nulls the target's fields, removes each listener and drops the references held here. unbind
 * works once per instance, because it clears target and a second call sees null and throws
 * IllegalStateException.
 */
package com.symevan.shop.ui.mine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.BadgeRadioButton;

public class MineHeaderView_ViewBinding implements Unbinder {
  /**
   * The bound header. unbind sets it to null, and that null is how a repeated unbind is detected.
   */
  private MineHeaderView target;

  /**
   * Each clicked view is kept in its own field only so unbind can remove its listener later, even
   * for views with no field in the target.
   */
  private View imgAvatarView;

  private View itemConponView;

  private View itemCollectView;

  private View itemDaitihuoView;

  private View itemDaifahuoView;

  private View itemTihuoDaizhifuView;

  private View itemTihuoTuikuanView;

  private View itemTicketView;

  private View itemAddressView;

  private View itemCustomerView;

  private View tvOrderAllView;

  private View layoutUserInfoView;

  /**
   * Uses the header itself as the search root, so every id looked up below must lie in the
   * header's own view subtree.
   */
  public MineHeaderView_ViewBinding(MineHeaderView target) {
    this(target, target);
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws during
   * construction, and any views after that point are left unbound.
   */
  public MineHeaderView_ViewBinding(final MineHeaderView target, View source) {
    this.target = target;

    // One temporary is reused for each clicked view, because the view must first be cast for the
    // field and then stored for unbind.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The quoted description appears only in the exception message when img_avatar is not found.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    // castView throws if the view found under img_avatar is not an ImageView, so the layout type
    // must match the field.
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // The debouncing listener filters rapid repeated taps, so quick double taps do not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so MineHeaderView must
        // branch on v.getId() to tell the twelve sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_conpon, "field 'item_conpon' and method 'onViewClicked'");
    // This entry and the eight that follow are cast to BadgeRadioButton, so the layout must use
    // that class for each of these ids.
    target.item_conpon = Utils.castView(view, R.id.item_conpon, "field 'item_conpon'", BadgeRadioButton.class);
    itemConponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_collect, "field 'item_collect' and method 'onViewClicked'");
    target.item_collect = Utils.castView(view, R.id.item_collect, "field 'item_collect'", BadgeRadioButton.class);
    itemCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_daitihuo, "field 'item_daitihuo' and method 'onViewClicked'");
    target.item_daitihuo = Utils.castView(view, R.id.item_daitihuo, "field 'item_daitihuo'", BadgeRadioButton.class);
    itemDaitihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_daifahuo, "field 'item_daifahuo' and method 'onViewClicked'");
    target.item_daifahuo = Utils.castView(view, R.id.item_daifahuo, "field 'item_daifahuo'", BadgeRadioButton.class);
    itemDaifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tihuo_daizhifu, "field 'item_tihuo_daizhifu' and method 'onViewClicked'");
    target.item_tihuo_daizhifu = Utils.castView(view, R.id.item_tihuo_daizhifu, "field 'item_tihuo_daizhifu'", BadgeRadioButton.class);
    itemTihuoDaizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tihuo_tuikuan, "field 'item_tihuo_tuikuan' and method 'onViewClicked'");
    target.item_tihuo_tuikuan = Utils.castView(view, R.id.item_tihuo_tuikuan, "field 'item_tihuo_tuikuan'", BadgeRadioButton.class);
    itemTihuoTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ticket, "field 'item_ticket' and method 'onViewClicked'");
    target.item_ticket = Utils.castView(view, R.id.item_ticket, "field 'item_ticket'", BadgeRadioButton.class);
    itemTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_address, "field 'item_address' and method 'onViewClicked'");
    target.item_address = Utils.castView(view, R.id.item_address, "field 'item_address'", BadgeRadioButton.class);
    itemAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_customer, "field 'item_customer' and method 'onViewClicked'");
    target.item_customer = Utils.castView(view, R.id.item_customer, "field 'item_customer'", BadgeRadioButton.class);
    itemCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_order_all is bound only for its click. No target field receives it, so unbind clears only
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onViewClicked'");
    tvOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout_user_info likewise gets just a click listener, sent to the same onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.layout_user_info, "method 'onViewClicked'");
    layoutUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineHeaderView target = this.target;
    // Throws on a second call, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer refers to the header.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.imgAvatar = null;
    target.item_conpon = null;
    target.item_collect = null;
    target.item_daitihuo = null;
    target.item_daifahuo = null;
    target.item_tihuo_daizhifu = null;
    target.item_tihuo_tuikuan = null;
    target.item_ticket = null;
    target.item_address = null;
    target.item_customer = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. Nulling the field then drops this binding's own reference.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    itemConponView.setOnClickListener(null);
    itemConponView = null;
    itemCollectView.setOnClickListener(null);
    itemCollectView = null;
    itemDaitihuoView.setOnClickListener(null);
    itemDaitihuoView = null;
    itemDaifahuoView.setOnClickListener(null);
    itemDaifahuoView = null;
    itemTihuoDaizhifuView.setOnClickListener(null);
    itemTihuoDaizhifuView = null;
    itemTihuoTuikuanView.setOnClickListener(null);
    itemTihuoTuikuanView = null;
    itemTicketView.setOnClickListener(null);
    itemTicketView = null;
    itemAddressView.setOnClickListener(null);
    itemAddressView = null;
    itemCustomerView.setOnClickListener(null);
    itemCustomerView = null;
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    layoutUserInfoView.setOnClickListener(null);
    layoutUserInfoView = null;
  }
}
