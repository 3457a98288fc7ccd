/*
 * Binds EditQuitOrderLogisticInfoActivity's annotated fields to views found under a root view and
 * sends clicks on four of them to onViewClicked(View). The constructor finds each required view by
 * id and assigns it to the activity. It also keeps its own references to the clickable views so
 * their listeners can be removed. unbind may run once; it nulls the activity's fields and detaches
 * every listener it set.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.symevan.shop.R;

public class EditQuitOrderLogisticInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private EditQuitOrderLogisticInfoActivity target;

    /**
     * Only the clickable views are kept here; tvActionBarCenter and logisticNumber have no
     * listener and need no reference.
     */
    private View view7f09020d;
    private View view7f09028f;
    private View view7f090292;
    private View view7f09039f;

    public EditQuitOrderLogisticInfoActivity_ViewBinding(EditQuitOrderLogisticInfoActivity target) {
        // Searches the whole window, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public EditQuitOrderLogisticInfoActivity_ViewBinding(final EditQuitOrderLogisticInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws at once, with the field name in the
        // message.
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7f09020d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logistic_company, "field 'logisticCompany' and method 'onViewClicked'");
        // The layout's view under this id must be a SuperTextView, or castView throws.
        target.logisticCompany = Utils.castView(view, R.id.logistic_company, "field 'logisticCompany'", SuperTextView.class);
        view7f09028f = view;
        // The anonymous listener captures the final target parameter, not the field, so clearing
        // the field in unbind does not stop it; only removing the listener does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.logisticNumber = Utils.findRequiredViewAsType(source, R.id.logistic_number, "field 'logisticNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.logistic_send_time, "field 'logisticSendTime' and method 'onViewClicked'");
        target.logisticSendTime = Utils.castView(view, R.id.logistic_send_time, "field 'logisticSendTime'", SuperTextView.class);
        view7f090292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
        target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
        view7f09039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditQuitOrderLogisticInfoActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.logisticCompany = null;
        target.logisticNumber = null;
        target.logisticSendTime = null;
        target.saveTv = null;

        // Each listener is removed before its reference is dropped, so the views stop holding the
        // activity.
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f09028f.setOnClickListener(null);
        view7f09028f = null;
        view7f090292.setOnClickListener(null);
        view7f090292 = null;
        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
    }
}
