/*
 * Connects SetNewPwdActivity's action-bar views, password field and eye icon to their layout views
 * with ButterKnife. Taps on the back icon, the right action-bar text and the eye icon go to
 * onViewClicked, where the activity switches on the view ID. Each clickable view is kept in a
 * private field so unbind can detach its listener after nulling the activity's six fields. The
 * binding can be unbound only once.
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

public class SetNewPwdActivity_ViewBinding implements Unbinder {
    private SetNewPwdActivity target;

    private View ivActionBarLeftBackView;
    private View tvActionBarRightView;
    /**
     * Kept apart from the activity's field so the listener can still be removed after that field
     * is nulled.
     */
    private View ivPasswordShowView;

    public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target) {
        // Searches the window's decor view, so each ID only has to exist somewhere in the screen's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public SetNewPwdActivity_ViewBinding(final SetNewPwdActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        ivActionBarLeftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // If the ID is not found, ButterKnife's error includes this text, naming the field and the
        // click method that depend on the view.
        view = Utils.findRequiredView(source, R.id.tv_actionBar_right, "field 'tvActionBarRight' and method 'onViewClicked'");
        target.tvActionBarRight = Utils.castView(view, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        tvActionBarRightView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on submit reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        target.etNowPwdEt = Utils.findRequiredViewAsType(source, R.id.et_now_pwd_et, "field 'etNowPwdEt'", EditText.class);
        // The same lookup fills the field that swaps the eye icon's image and also attaches the
        // tap handler that triggers the swap.
        view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'ivPasswordShow' and method 'onViewClicked'");
        target.ivPasswordShow = Utils.castView(view, R.id.iv_password_show, "field 'ivPasswordShow'", ImageView.class);
        ivPasswordShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetNewPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail at the check above.
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.ivActionBarRight = null;
        target.etNowPwdEt = null;
        target.ivPasswordShow = null;

        // Removing the listeners releases the anonymous classes that hold a reference to the
        // activity.
        ivActionBarLeftBackView.setOnClickListener(null);
        ivActionBarLeftBackView = null;
        tvActionBarRightView.setOnClickListener(null);
        tvActionBarRightView = null;
        ivPasswordShowView.setOnClickListener(null);
        ivPasswordShowView = null;
    }
}
