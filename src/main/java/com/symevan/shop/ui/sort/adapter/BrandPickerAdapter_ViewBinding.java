/*
 * Looks up the view with id label_brand in the source view and stores it in the adapter's
 * labelBrand field, failing if that view is missing or is not a CustomLabel. unbind nulls both
 * that field and the stored target, so a second call throws.
 */
package com.symevan.shop.ui.sort.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;

public class BrandPickerAdapter_ViewBinding implements Unbinder {
    private BrandPickerAdapter target;

    @UiThread
    public BrandPickerAdapter_ViewBinding(BrandPickerAdapter target, View source) {
        this.target = target;

        target.labelBrand = Utils.findRequiredViewAsType(source, R.id.label_brand, "field 'labelBrand'", CustomLabel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandPickerAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelBrand = null;
    }
}
