/*
 * Sets the adapter's labelName field to the label_name CustomLabel found under a given view, and
 * clears it on unbind.
 */
package com.symevan.shop.ui.info_set.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class SelectCityDialogHeaderAdapter_ViewBinding implements Unbinder {
    private SelectCityDialogHeaderAdapter target;

    /**
     * Fails with an exception naming the field if the view lacks label_name or that view is not a
     * CustomLabel.
     */
    @UiThread
    public SelectCityDialogHeaderAdapter_ViewBinding(SelectCityDialogHeaderAdapter target, View source) {
        this.target = target;

        target.labelName = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'labelName'", CustomLabel.class);
    }

    @Override
    public void unbind() {
        SelectCityDialogHeaderAdapter target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelName = null;
    }
}
