/*
 * Binds UserBaseInfoActivity's view fields from its layout, sends clicks on nine views to the
 * activity's onViewClicked(View), and reverses both in unbind. Eight of the clickable views are
 * also stored in activity fields; the ninth is looked up by a numeric id only to attach a
 * listener. Every lookup is required, so a layout lacking any of these ids fails at construction.
 * Unbind may run only once.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class UserBaseInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null marks a binding that has already been
     * released.
     */
    private UserBaseInfoActivity target;

    /**
     * Each clickable view is kept here only so unbind can detach its listener; display-only views
     * are not stored.
     */
    private View ivActionBarLeftBackView;
    private View btnSaveView;
    private View rlNameView;
    private View rlNicknameView;
    private View rlAddressView;
    private View rlBirthdayView;
    private View rlSexView;
    private View rlPhoneView;
    /**
     * Holds the one clickable view that has no matching activity field.
     */
    private View view7f0906a3View;

    @UiThread
    public UserBaseInfoActivity_ViewBinding(UserBaseInfoActivity target) {
        // Roots every lookup at the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBaseInfoActivity_ViewBinding(final UserBaseInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is not found; castView then
        // checks that the type is ImageView.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        ivActionBarLeftBackView = view;
        // Debounced, so a fast double tap calls onViewClicked once. All nine listeners call that
        // one method and pass the tapped view, so it can branch on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        // The save button is bound both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        // castView throws if the view at btn_save is not a Button.
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name and nickname rows are clickable layouts, bound as RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
        target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        rlNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onViewClicked'");
        target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
        rlNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and type-checked in one step with
        // findRequiredViewAsType, and no listener is attached.
        target.setUserIcon = Utils.findRequiredViewAsType(source, R.id.set_user_icon, "field 'setUserIcon'", RelativeLayout.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        // The address, birthday, sex and phone rows follow the same pattern: an activity field, a
        // stored view, and a debounced click to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
        target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
        rlBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        rlSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining fields are display-only. Each must still exist in the layout with the
        // stated type, or construction throws.
        target.ivNickLeft = Utils.findRequiredViewAsType(source, R.id.iv_nick_left, "field 'ivNickLeft'", ImageView.class);
        target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", ImageView.class);
        target.ivSexLeft = Utils.findRequiredViewAsType(source, R.id.iv_sex_left, "field 'ivSexLeft'", ImageView.class);
        target.ivTruenameLeft = Utils.findRequiredViewAsType(source, R.id.iv_truename_left, "field 'ivTruenameLeft'", ImageView.class);
        target.ivJobLeft = Utils.findRequiredViewAsType(source, R.id.iv_job_left, "field 'ivJobLeft'", ImageView.class);
        target.ivAgeLeft = Utils.findRequiredViewAsType(source, R.id.iv_age_left, "field 'ivAgeLeft'", ImageView.class);
        target.ivProvinceLeft = Utils.findRequiredViewAsType(source, R.id.iv_province_left, "field 'ivProvinceLeft'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.editInfoHaveSupriseTv = Utils.findRequiredViewAsType(source, R.id.edit_info_have_suprise_tv, "field 'editInfoHaveSupriseTv'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Looked up by a numeric id rather than an R.id constant, with no activity field. The
        // activity can recognise this view only through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, 2131297955, "method 'onViewClicked'");
        view7f0906a3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing this.target, so the fields can still be nulled
        // afterwards.
        UserBaseInfoActivity target = this.target;
        // Unbinding twice throws, so each binding allows exactly one unbind call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twenty-five view fields set in the constructor; the activity must not use them
        // after this.
        target.ivActionBarLeftBack = null;
        target.tvActionBarCenter = null;
        target.btnSave = null;
        target.rlName = null;
        target.rlNickname = null;
        target.setUserIcon = null;
        target.tvSex = null;
        target.tvProvince = null;
        target.tvBirthday = null;
        target.rlAddress = null;
        target.rlBirthday = null;
        target.rlSex = null;
        target.rlPhone = null;
        target.ivNickLeft = null;
        target.userIconIv = null;
        target.ivSexLeft = null;
        target.ivTruenameLeft = null;
        target.ivJobLeft = null;
        target.ivAgeLeft = null;
        target.ivProvinceLeft = null;
        target.tvNickname = null;
        target.etAddress = null;
        target.tvPhone = null;
        target.editInfoHaveSupriseTv = null;
        target.tvName = null;

        // Detaches all nine click listeners, each of which holds the activity via target, and
        // drops the stored views.
        ivActionBarLeftBackView.setOnClickListener(null);
        ivActionBarLeftBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        rlNameView.setOnClickListener(null);
        rlNameView = null;
        rlNicknameView.setOnClickListener(null);
        rlNicknameView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        rlBirthdayView.setOnClickListener(null);
        rlBirthdayView = null;
        rlSexView.setOnClickListener(null);
        rlSexView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
        view7f0906a3View.setOnClickListener(null);
        view7f0906a3View = null;
    }
}
