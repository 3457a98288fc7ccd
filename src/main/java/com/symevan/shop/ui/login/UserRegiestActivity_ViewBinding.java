/*
 * Connects UserRegiestActivity's fields and click handling to the views in its layout. The
 * constructor finds each of the fourteen views by id, casts it to the field's type and assigns it
 * to the activity. For the nine clickable ones it also sets a debouncing listener that forwards to
 * onViewClicked and keeps the view, so that unbind can later remove the listener. unbind clears
 * the fields and listeners and may run only once.
 */
package com.symevan.shop.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class UserRegiestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UserRegiestActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners after the activity's own fields
   * are cleared.
   */
  private View tvBackoutView;
  private View getSmsCodeTvView;
  private View ivPasswordShowView;
  private View userFamilyTvView;
  private View userUnitTvView;
  private View userShopsTvView;
  private View tvUserProtocolView;
  private View tvUserPermissonView;
  private View btUserRegiestView;

  public UserRegiestActivity_ViewBinding(UserRegiestActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public UserRegiestActivity_ViewBinding(UserRegiestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string when the id is not in the layout, so a
    // layout missing any of these ids breaks binding at startup.
    view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
    target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'", ImageView.class);
    tvBackoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes the
    // clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are looked up and cast in one step, and no view reference is
    // kept for them.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.et_sms_code_et, "field 'etSmsCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_sms_code_tv, "field 'getSmsCodeTv' and method 'onViewClicked'");
    target.getSmsCodeTv = Utils.castView(view, R.id.get_sms_code_tv, "field 'getSmsCodeTv'", TextView.class);
    getSmsCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'ivPasswordShow' and method 'onViewClicked'");
    target.ivPasswordShow = Utils.castView(view, R.id.iv_password_show, "field 'ivPasswordShow'", ImageView.class);
    ivPasswordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_family_tv, "field 'userFamilyTv' and method 'onViewClicked'");
    target.userFamilyTv = Utils.castView(view, R.id.user_family_tv, "field 'userFamilyTv'", TextView.class);
    userFamilyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_unit_tv, "field 'userUnitTv' and method 'onViewClicked'");
    target.userUnitTv = Utils.castView(view, R.id.user_unit_tv, "field 'userUnitTv'", TextView.class);
    userUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_shops_tv, "field 'userShopsTv' and method 'onViewClicked'");
    target.userShopsTv = Utils.castView(view, R.id.user_shops_tv, "field 'userShopsTv'", TextView.class);
    userShopsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendPeopleEt = Utils.findRequiredViewAsType(source, R.id.recommend_people_et, "field 'recommendPeopleEt'", EditText.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_permisson, "field 'tvUserPermisson' and method 'onViewClicked'");
    target.tvUserPermisson = Utils.castView(view, R.id.tv_user_permisson, "field 'tvUserPermisson'", TextView.class);
    tvUserPermissonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_user_regiest, "field 'btUserRegiest' and method 'onViewClicked'");
    target.btUserRegiest = Utils.castView(view, R.id.bt_user_regiest, "field 'btUserRegiest'", TextView.class);
    btUserRegiestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserRegiestActivity target = this.target;
    // Calling unbind twice throws here; the first call nulls target before anything else is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later callback that touches them,
    // such as a timer tick, would get null.
    target.tvBackout = null;
    target.etPhone = null;
    target.etSmsCodeEt = null;
    target.getSmsCodeTv = null;
    target.etPassword = null;
    target.ivPasswordShow = null;
    target.userFamilyTv = null;
    target.userUnitTv = null;
    target.userShopsTv = null;
    target.recommendPeopleEt = null;
    target.cbProtocol = null;
    target.tvUserProtocol = null;
    target.tvUserPermisson = null;
    target.btUserRegiest = null;

    // Each stored view has its listener cleared and is then released, so no view keeps a path back
    // to the activity.
    tvBackoutView.setOnClickListener(null);
    tvBackoutView = null;
    getSmsCodeTvView.setOnClickListener(null);
    getSmsCodeTvView = null;
    ivPasswordShowView.setOnClickListener(null);
    ivPasswordShowView = null;
    userFamilyTvView.setOnClickListener(null);
    userFamilyTvView = null;
    userUnitTvView.setOnClickListener(null);
    userUnitTvView = null;
    userShopsTvView.setOnClickListener(null);
    userShopsTvView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvUserPermissonView.setOnClickListener(null);
    tvUserPermissonView = null;
    btUserRegiestView.setOnClickListener(null);
    btUserRegiestView = null;
  }
}
