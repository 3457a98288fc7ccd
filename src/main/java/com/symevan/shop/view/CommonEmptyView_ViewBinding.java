/*
 * Assigns the three required child views of CommonEmptyView by id, checking that each exists and
 * has the expected type. unbind sets those fields back to null.
 */
package com.symevan.shop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class CommonEmptyView_ViewBinding implements Unbinder {


    private CommonEmptyView target;

    public CommonEmptyView_ViewBinding(CommonEmptyView target) {
        // Views are looked up under the target itself, since CommonEmptyView inflates its layout
        // into itself.
        this(target, target);
    }

    public CommonEmptyView_ViewBinding(CommonEmptyView target, View source) {
        this.target = target;
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyTitle'", TextView.class);
        target.labelBtn = Utils.findRequiredViewAsType(source, R.id.label_btn, "field 'labelBtn'", CustomLabel.class);
    }

    @Override
    public void unbind() {
        CommonEmptyView target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgEmpty = null;
        target.tvEmptyTitle = null;
        target.labelBtn = null;
    }
}
