/*
 * Assigns the RatioImageView with id img_rank_active to a HomeActiveAdapter's imgRankActive and
 * clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.symevan.shop.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.RatioImageView;

public class HomeActiveAdapter_ViewBinding implements Unbinder {
    private HomeActiveAdapter target;

    public HomeActiveAdapter_ViewBinding(HomeActiveAdapter target, View source) {
        this.target = target;

        target.imgRankActive = Utils.findRequiredViewAsType(source, R.id.img_rank_active, "field 'imgRankActive'", RatioImageView.class);
    }

    @Override
    public void unbind() {
        HomeActiveAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgRankActive = null;
    }
}
