/*
 * Wires EditOffLineOrderActivity's view fields to views found under a given root and routes their
 * clicks to the activity. The constructor looks up each required view by id and stores it in the
 * matching activity field. For each clickable view it also keeps its own reference, so the
 * listener can be removed later. Five views forward taps through a debouncing listener: four pass
 * the tapped view to onViewClicked(View), and the commit button calls the parameterless
 * onViewClicked(). unbind reverses this once, nulling the activity fields and detaching the
 * listeners.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class EditOffLineOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private EditOffLineOrderActivity target;

    /**
     * Views that received click listeners, held here only so unbind can detach those listeners.
     */
    private View view7f0900df;
    private View view7f090586;
    private View view7f09069a;
    private View view7f090317;
    private View view7f09020d;

    public EditOffLineOrderActivity_ViewBinding(EditOffLineOrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent from source or the view has the wrong type, naming
     * the field in the message. A layout mismatch therefore fails here rather than later with a
     * null field.
     */
    public EditOffLineOrderActivity_ViewBinding(final EditOffLineOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7f09020d = view;
        // The debouncing listener ignores repeat taps that arrive in quick succession, so a burst
        // of taps leads to a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_money_number, "field 'storeMoneyNumber' and method 'onViewClicked'");
        target.storeMoneyNumber = Utils.castView(view, R.id.store_money_number, "field 'storeMoneyNumber'", TextView.class);
        view7f090586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_time_tv, "field 'payTimeTv' and method 'onViewClicked'");
        target.payTimeTv = Utils.castView(view, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
        view7f090317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_image_iv, "field 'uploadImageIv' and method 'onViewClicked'");
        target.uploadImageIv = Utils.castView(view, R.id.upload_image_iv, "field 'uploadImageIv'", ImageView.class);
        view7f09069a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.payInfoEt = Utils.findRequiredViewAsType(source, R.id.pay_info_et, "field 'payInfoEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit_info_tv, "field 'commitInfoTv' and method 'onViewClicked'");
        target.commitInfoTv = Utils.castView(view, R.id.commit_info_tv, "field 'commitInfoTv'", TextView.class);
        view7f0900df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other four listeners, this one calls the parameterless onViewClicked
                // overload and passes no view.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EditOffLineOrderActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.storeMoneyNumber = null;
        target.payTimeTv = null;
        target.uploadImageIv = null;
        target.payInfoEt = null;
        target.commitInfoTv = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so these
        // views no longer keep it reachable.
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f090586.setOnClickListener(null);
        view7f090586 = null;
        view7f090317.setOnClickListener(null);
        view7f090317 = null;
        view7f09069a.setOnClickListener(null);
        view7f09069a = null;
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
    }
}
