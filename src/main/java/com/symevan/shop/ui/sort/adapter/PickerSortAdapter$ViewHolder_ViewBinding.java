/*
 * Looks up the view with id tv_sort in the row view and stores it in the holder's tvSort field,
 * failing if that view is missing or is not a CustomLabel. unbind nulls both that field and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.symevan.shop.ui.sort.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class PickerSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PickerSortAdapter.ViewHolder target;

    @UiThread
    public PickerSortAdapter$ViewHolder_ViewBinding(PickerSortAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", CustomLabel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PickerSortAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSort = null;
    }
}
