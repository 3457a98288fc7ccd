/*
 * Connects UnRegiestTitleActivity's views to its fields by id. Clicks on the back arrow, the
 * agreement link and the continue button are routed to onViewClicked. The checkbox and the name
 * text are bound without listeners. unbind removes the three listeners, nulls every bound field
 * and reference, and throws if it is called a second time.
 */
package com.symevan.shop.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class UnRegiestTitleActivity_ViewBinding implements Unbinder {
    private UnRegiestTitleActivity target;

    /**
     * view7f09020d holds the back arrow, view7f09068f the agreement link and view7f090099 the
     * continue button, kept so unbind can detach their listeners.
     */
    private View view7f09020d;
    private View view7f09068f;
    private View view7f090099;

    public UnRegiestTitleActivity_ViewBinding(UnRegiestTitleActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set for
        // the required lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public UnRegiestTitleActivity_ViewBinding(final UnRegiestTitleActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView; the quoted text appears only
        // in that error.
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
        // Bound without a listener; the activity only reads its checked state when the continue
        // button is clicked.
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
        target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
        view7f09068f = view;
        // Debouncing ignores a click that arrives while the previous one is still being handled,
        // which limits double navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_password_login, "field 'btPasswordLogin' and method 'onViewClicked'");
        target.btPasswordLogin = Utils.castView(view, R.id.bt_password_login, "field 'btPasswordLogin'", TextView.class);
        view7f090099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field binding: the activity writes the customer name into this view.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        UnRegiestTitleActivity target = this.target;
        // target is set to null on the first unbind, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.cbProtocol = null;
        target.tvUserProtocol = null;
        target.btPasswordLogin = null;
        target.textView = null;

        // Each listener captures the activity, so removing it stops the views from holding the
        // activity after unbinding.
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f09068f.setOnClickListener(null);
        view7f09068f = null;
        view7f090099.setOnClickListener(null);
        view7f090099 = null;
    }
}
