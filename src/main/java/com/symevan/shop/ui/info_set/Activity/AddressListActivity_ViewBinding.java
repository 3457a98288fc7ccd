/*
 * Wires AddressListActivity's fields to the views in its layout, routes the clicks of five of
 * those views to onViewClicked, and undoes all of it in unbind. The constructor must run on the UI
 * thread after the layout is set, because each required lookup fails when its id is absent. Unbind
 * may run only once, and afterwards the activity's view fields are null.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; the two views without
     * click handling are not stored.
     */
    private View ivActionBarLeftBackView;
    private View tvActionBarRightView;
    private View tvAddAddressView;
    private View tvSetDefaultView;
    private View tvDeleteView;

    @UiThread
    public AddressListActivity_ViewBinding(AddressListActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error if the id is not found; castView then checks
        // that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        ivActionBarLeftBackView = view;
        // A debouncing listener, so rapid repeated taps reach onViewClicked once. All five
        // listeners call that same method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only as a field, for setting the title text; no click listener is attached.
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_actionBar_right, "field 'tvActionBarRight' and method 'onViewClicked'");
        target.tvActionBarRight = Utils.castView(view, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        tvActionBarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list gets no click listener here; its row taps go through the adapter's listener set
        // in the activity.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        tvAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_default, "field 'tvSetDefault' and method 'onViewClicked'");
        target.tvSetDefault = Utils.castView(view, R.id.tv_set_default, "field 'tvSetDefault'", TextView.class);
        tvSetDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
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
        AddressListActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so they no longer hold views; using them after unbind
        // throws NullPointerException.
        target.ivActionBarLeftBack = null;
        target.tvActionBarCenter = null;
        target.tvActionBarRight = null;
        target.recyclerView = null;
        target.tvAddAddress = null;
        target.tvSetDefault = null;
        target.tvDelete = null;

        // Removes each click listener, which holds the activity through target, then drops the
        // stored view.
        ivActionBarLeftBackView.setOnClickListener(null);
        ivActionBarLeftBackView = null;
        tvActionBarRightView.setOnClickListener(null);
        tvActionBarRightView = null;
        tvAddAddressView.setOnClickListener(null);
        tvAddAddressView = null;
        tvSetDefaultView.setOnClickListener(null);
        tvSetDefaultView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
