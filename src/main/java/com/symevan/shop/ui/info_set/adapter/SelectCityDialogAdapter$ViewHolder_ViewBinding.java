/*
 * Binds the letter and name text views of a SelectCityDialogAdapter row and nulls them on unbind,
 * which may run only once.
 */
package com.symevan.shop.ui.info_set.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class SelectCityDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectCityDialogAdapter.ViewHolder target;

    /**
     * Both ids must exist in the row view as TextViews, or the lookup throws with the field named.
     */
    @UiThread
    public SelectCityDialogAdapter$ViewHolder_ViewBinding(SelectCityDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectCityDialogAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLetter = null;
        target.tvName = null;
    }
}
