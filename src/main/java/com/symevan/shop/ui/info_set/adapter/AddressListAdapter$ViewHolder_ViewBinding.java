/*
 * Fills the six view fields of an AddressListAdapter.ViewHolder from the row view and clears them
 * again on unbind. Construction must come first; unbind works once and then throws.
 */
package com.symevan.shop.ui.info_set.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddressListAdapter.ViewHolder target;

    /**
     * Every id is required, so a row layout that lacks one of them, or holds a different widget
     * type, fails here with the field named in the message.
     */
    @UiThread
    public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
        target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The default-address label comes from the tv_default id, not from an id matching the
        // field name.
        target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefaultAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressListAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCheck = null;
        target.imgEdit = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvDefaultAddress = null;
    }
}
