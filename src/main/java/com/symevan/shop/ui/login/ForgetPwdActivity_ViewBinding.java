/*
 * Binds the forgot-password screen's views to ForgetPwdActivity fields by resource ID using
 * ButterKnife. Taps on the back icon, the right action-bar text and the get-SMS-code text all go
 * to the activity's onViewClicked. The constructor does every lookup and sets every listener in
 * one pass. unbind reverses this by nulling the activity's fields and detaching the three
 * listeners, and it can run only once per binding.
 */
package com.symevan.shop.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null; a null value therefore means the binding has
     * already been cleared.
     */
    private ForgetPwdActivity target;

    /**
     * Kept apart from the activity's fields so that unbind can still detach the listener after
     * those fields are nulled.
     */
    private View ivActionBarLeftBackView;
    private View tvActionBarRightView;
    private View getSmsCodeTvView;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Searches the window's decor view, so each required ID only has to exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        // If the ID is not found, ButterKnife's error includes this text, naming the field and the
        // click method that depend on the view.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        ivActionBarLeftBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the activity can switch on its ID to tell the three
                // clickable views apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_actionBar_right, "field 'tvActionBarRight' and method 'onViewClicked'");
        target.tvActionBarRight = Utils.castView(view, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        tvActionBarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        // No type is given, so the activity's field receives the plain View.
        target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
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
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A second unbind fails here at once instead of running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.ivActionBarRight = null;
        target.ivActionBarBottomLine = null;
        target.textView = null;
        target.etPhone = null;
        target.etSmsCodeEt = null;
        target.getSmsCodeTv = null;

        // Removing the listeners drops the anonymous classes' reference to the activity.
        ivActionBarLeftBackView.setOnClickListener(null);
        ivActionBarLeftBackView = null;
        tvActionBarRightView.setOnClickListener(null);
        tvActionBarRightView = null;
        getSmsCodeTvView.setOnClickListener(null);
        getSmsCodeTvView = null;
    }
}
