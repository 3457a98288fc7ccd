/*
 * Connects UserSetMainActivity's view fields to the widgets of its layout and sends taps on the
 * settings rows to the activity's handler. The constructor looks up each required id under a root
 * view, casts it to the field's declared type and stores it on the activity. For each clickable
 * widget it also keeps the view in a private field and installs a debouncing click listener.
 * unbind reverses this and may run only once: it nulls every activity field and removes each
 * stored listener. Binding must happen on the UI thread before the activity touches any of these
 * fields.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class UserSetMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private UserSetMainActivity target;

    /**
     * Each of these holds one clickable widget only so that unbind can later remove its listener;
     * nothing else reads them.
     */
    private View view7f0906a2;
    private View view7f0906a8;
    private View view7f09069e;
    private View view7f0906aa;
    private View view7f0900e1;
    private View view7f0903cf;
    private View view7f09033d;
    private View view7f09006d;
    private View view7f09068f;
    private View view7f09068e;
    private View view7f09028e;

    /**
     * Binds against the activity's whole window by using its decor view as the search root, so the
     * content view must already be set.
     */
    @UiThread
    public UserSetMainActivity_ViewBinding(UserSetMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every field under source. A missing id, or a widget of the wrong type, makes the
     * lookup fail with an exception whose message names the field, so the layout and the fields
     * must stay in step.
     */
    @UiThread
    public UserSetMainActivity_ViewBinding(final UserSetMainActivity target, View source) {
        this.target = target;

        // Reused for each clickable widget, because the raw view is needed both for the typed
        // field and for the stored listener reference.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'tvUserTel'", TextView.class);
        // Clickable rows follow one pattern: find the view, cast it for the activity field, keep
        // it for unbind, then attach a listener. That listener passes the tapped view to
        // onViewClicked, so a single handler receives every row tap with the tapped view as its
        // argument.
        view = Utils.findRequiredView(source, R.id.user_generl_info, "field 'userGenerlInfo' and method 'onViewClicked'");
        target.userGenerlInfo = Utils.castView(view, R.id.user_generl_info, "field 'userGenerlInfo'", RelativeLayout.class);
        view7f0906a2 = view;
        // The debouncing listener drops a further tap that arrives before the current one has been
        // handled, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_money_info, "field 'userMoneyInfo' and method 'onViewClicked'");
        target.userMoneyInfo = Utils.castView(view, R.id.user_money_info, "field 'userMoneyInfo'", RelativeLayout.class);
        view7f0906a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_address_info, "field 'userAddressInfo' and method 'onViewClicked'");
        target.userAddressInfo = Utils.castView(view, R.id.user_address_info, "field 'userAddressInfo'", RelativeLayout.class);
        view7f09069e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_pwd_safety, "field 'userPwdSafety' and method 'onViewClicked'");
        target.userPwdSafety = Utils.castView(view, R.id.user_pwd_safety, "field 'userPwdSafety'", RelativeLayout.class);
        view7f0906aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_info, "field 'companyInfo' and method 'onViewClicked'");
        target.companyInfo = Utils.castView(view, R.id.company_info, "field 'companyInfo'", RelativeLayout.class);
        view7f0900e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_app, "field 'shareApp' and method 'onViewClicked'");
        target.shareApp = Utils.castView(view, R.id.share_app, "field 'shareApp'", RelativeLayout.class);
        view7f0903cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_message_set, "field 'pushMessageSet' and method 'onViewClicked'");
        target.pushMessageSet = Utils.castView(view, R.id.push_message_set, "field 'pushMessageSet'", RelativeLayout.class);
        view7f09033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The version text gets no listener; the app_version_rl row below does.
        target.appVersionTv = Utils.findRequiredViewAsType(source, R.id.app_version_tv, "field 'appVersionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.app_version_rl, "field 'appVersionRl', method 'onViewClicked', and method 'onViewClicked'");
        target.appVersionRl = Utils.castView(view, R.id.app_version_rl, "field 'appVersionRl'", RelativeLayout.class);
        view7f09006d = view;
        // This row runs two handlers per tap: first the one taking the view, then the no-argument
        // one. A change to either handler therefore affects version-row taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
        target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
        view7f09068f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_permisson, "field 'tvUserPermisson' and method 'onViewClicked'");
        target.tvUserPermisson = Utils.castView(view, R.id.tv_user_permisson, "field 'tvUserPermisson'", TextView.class);
        view7f09068e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The logout control is a CustomLabel rather than a RelativeLayout or TextView, so the
        // field type and this cast must match.
        view = Utils.findRequiredView(source, R.id.login_out_tv, "field 'loginOutTv' and method 'onViewClicked'");
        target.loginOutTv = Utils.castView(view, R.id.login_out_tv, "field 'loginOutTv'", CustomLabel.class);
        view7f09028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the activity; it may be called once, and any later call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        UserSetMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before its fields, so the binding counts as released
        // even though the nulling comes after.
        this.target = null;

        target.titleBar = null;
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvUserTel = null;
        target.userGenerlInfo = null;
        target.userMoneyInfo = null;
        target.userAddressInfo = null;
        target.userPwdSafety = null;
        target.companyInfo = null;
        target.shareApp = null;
        target.pushMessageSet = null;
        target.appVersionTv = null;
        target.appVersionRl = null;
        target.tvUserProtocol = null;
        target.tvUserPermisson = null;
        target.loginOutTv = null;

        // Removing each listener drops the anonymous listeners' reference to the activity, so the
        // widgets no longer keep it reachable once its fields are gone.
        view7f0906a2.setOnClickListener(null);
        view7f0906a2 = null;
        view7f0906a8.setOnClickListener(null);
        view7f0906a8 = null;
        view7f09069e.setOnClickListener(null);
        view7f09069e = null;
        view7f0906aa.setOnClickListener(null);
        view7f0906aa = null;
        view7f0900e1.setOnClickListener(null);
        view7f0900e1 = null;
        view7f0903cf.setOnClickListener(null);
        view7f0903cf = null;
        view7f09033d.setOnClickListener(null);
        view7f09033d = null;
        view7f09006d.setOnClickListener(null);
        view7f09006d = null;
        view7f09068f.setOnClickListener(null);
        view7f09068f = null;
        view7f09068e.setOnClickListener(null);
        view7f09068e = null;
        view7f09028e.setOnClickListener(null);
        view7f09028e = null;
    }
}
