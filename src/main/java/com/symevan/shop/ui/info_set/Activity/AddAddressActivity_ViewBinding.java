/*
 * Connects the layout views of AddAddressActivity to its fields and sends clicks on five views to
 * its onViewClicked method. Each clicked view is also kept in a field here so that unbind can
 * detach its listener. unbind then sets every bound field on the activity to null and may run only
 * once.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.symevan.shop.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that is how a second call is detected.
     */
    private AddAddressActivity target;

    /**
     * Each of these fields holds one clicked view, kept so that unbind can remove its listener.
     */
    private View view7f09020d;
    private View view7f09039c;
    private View view7f090143;
    private View view7f0901c8;
    private View view7f090681;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Searches from the window's decor view, so every id must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        // A view that is both a field and a click target is found once, cast with castView, stored
        // for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7f09020d = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, which
        // forwards the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
        target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
        view7f090143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.selectedDefaultAddressSb = Utils.findRequiredViewAsType(source, R.id.selected_default_address_sb, "field 'selectedDefaultAddressSb'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.save_address_tv, "field 'saveAddressTv' and method 'onViewClicked'");
        target.saveAddressTv = Utils.castView(view, R.id.save_address_tv, "field 'saveAddressTv'", TextView.class);
        view7f09039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_street, "field 'tvStreet' and method 'onViewClicked'");
        target.tvStreet = Utils.castView(view, R.id.tv_street, "field 'tvStreet'", TextView.class);
        view7f090681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_location has no field on the activity, only a click handler, so this reference is
        // the only one kept.
        view = Utils.findRequiredView(source, R.id.img_location, "method 'onViewClicked'");
        view7f0901c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.ivActionBarRight = null;
        target.ivActionBarBottomLine = null;
        target.rlActionbar = null;
        target.textView = null;
        target.etName = null;
        target.textView2 = null;
        target.etPhone = null;
        target.textView3 = null;
        target.etAddress = null;
        target.textView4 = null;
        target.etDetailedAddress = null;
        target.textView5 = null;
        target.selectedDefaultAddressSb = null;
        target.saveAddressTv = null;
        target.tvStreet = null;

        // Removing the listeners drops their references to target, so the views no longer reach
        // the activity.
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
        view7f09039c.setOnClickListener(null);
        view7f09039c = null;
        view7f090681.setOnClickListener(null);
        view7f090681 = null;
        view7f0901c8.setOnClickListener(null);
        view7f0901c8 = null;
    }
}
