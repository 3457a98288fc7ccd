/*
 * Connects UnRegiestSuccess's title and back-arrow views to its fields, and routes clicks on both
 * to onViewClicked. Both views are kept in fields so unbind can remove their listeners. unbind
 * nulls the activity's fields and these references. Because it clears target first, a second call
 * throws.
 */
package com.symevan.shop.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class UnRegiestSuccess_ViewBinding implements Unbinder {
    private UnRegiestSuccess target;

    /**
     * view7f0905e9 holds the title view and view7f09020d the back arrow; they are kept only so
     * unbind can detach their listeners.
     */
    private View view7f0905e9;
    private View view7f09020d;

    public UnRegiestSuccess_ViewBinding(UnRegiestSuccess target) {
        // Searches the window's decor view, so the activity's layout must be in place before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public UnRegiestSuccess_ViewBinding(final UnRegiestSuccess target, View source) {
        this.target = target;

        View view;
        // The title is bound as a required clickable view because the activity lists its id in its
        // click handler.
        view = Utils.findRequiredView(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter' and method 'onViewClicked'");
        target.tvActionBarCenter = Utils.castView(view, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view7f0905e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7f09020d = view;
        // Debouncing drops a repeat click that arrives while the previous one is being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnRegiestSuccess target = this.target;
        // target doubles as the bound flag: it is null only after a completed unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;

        // Listener references are dropped so the views no longer point back at the activity.
        view7f0905e9.setOnClickListener(null);
        view7f0905e9 = null;
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
    }
}
