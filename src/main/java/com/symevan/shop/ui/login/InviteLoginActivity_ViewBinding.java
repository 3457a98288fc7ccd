/*
 * Connects InviteLoginActivity's phone field, invite field, eye icon and agreement checkbox to
 * their layout views with ButterKnife. Taps on the eye icon, the login button and both agreement
 * links are sent to onViewClicked. Each clickable view is also kept in a private field so unbind
 * can detach its listener. unbind also nulls the activity's four view fields, and it can run only
 * once.
 */
package com.symevan.shop.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class InviteLoginActivity_ViewBinding implements Unbinder {
    private InviteLoginActivity target;

    private View ivInviteShowView;
    /**
     * The login button and the two links have no field in the activity, so these references are
     * the only way unbind can reach them.
     */
    private View btInviteLoginView;
    private View tvUserProtocolView;
    private View tvUserPermissonView;

    public InviteLoginActivity_ViewBinding(InviteLoginActivity target) {
        // Looks up views under the window's decor view, which covers all of the screen's content.
        this(target, target.getWindow().getDecorView());
    }

    public InviteLoginActivity_ViewBinding(final InviteLoginActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'mEtInvite'", EditText.class);
        // One lookup both fills the field and sets the click handler, so the icon serves as a
        // display and as a button.
        view = Utils.findRequiredView(source, R.id.iv_invite_show, "field 'mImgInviteShow' and method 'onViewClicked'");
        target.mImgInviteShow = Utils.castView(view, R.id.iv_invite_show, "field 'mImgInviteShow'", ImageView.class);
        ivInviteShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
        // The error text names only the method, because no activity field depends on this view.
        view = Utils.findRequiredView(source, R.id.bt_invite_login, "method 'onViewClicked'");
        btInviteLoginView = view;
        // Rapid repeat taps are filtered out, so a double tap sends a single login request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onViewClicked'");
        tvUserProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_permisson, "method 'onViewClicked'");
        tvUserPermissonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteLoginActivity target = this.target;
        // A second unbind fails here at once instead of running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtInvite = null;
        target.mImgInviteShow = null;
        target.mCbProtocol = null;

        // Removing the listeners releases the inner classes that hold a reference to the activity.
        ivInviteShowView.setOnClickListener(null);
        ivInviteShowView = null;
        btInviteLoginView.setOnClickListener(null);
        btInviteLoginView = null;
        tvUserProtocolView.setOnClickListener(null);
        tvUserProtocolView = null;
        tvUserPermissonView.setOnClickListener(null);
        tvUserPermissonView = null;
    }
}
