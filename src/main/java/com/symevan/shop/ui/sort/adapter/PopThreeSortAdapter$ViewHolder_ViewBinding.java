/*
 * Looks up the view with id tv_sort in the row view and stores it in the holder's tvSort field,
 * failing if that view is missing or is not a TextView. unbind nulls both that field and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.symevan.shop.ui.sort.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class PopThreeSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PopThreeSortAdapter.ViewHolder target;

    @UiThread
    public PopThreeSortAdapter$ViewHolder_ViewBinding(PopThreeSortAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopThreeSortAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSort = null;
    }
}
