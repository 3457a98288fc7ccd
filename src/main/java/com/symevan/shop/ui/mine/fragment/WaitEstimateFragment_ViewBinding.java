/*
 * Binds the fragment's list and refresh layout from its inflated view and clears them again, in
 * the ButterKnife binding pattern. The only constructor takes the root view to search, so the
 * caller supplies it. unbind can run only once.
 */
package com.symevan.shop.ui.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;

public class WaitEstimateFragment_ViewBinding implements Unbinder {
    private WaitEstimateFragment target;

    @UiThread
    public WaitEstimateFragment_ViewBinding(WaitEstimateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if rv_article or refreshLayout is absent or is not of the
        // given class.
        target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WaitEstimateFragment target = this.target;
        // target is nulled below, so a second unbind fails here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvArticle = null;
        target.refreshLayout = null;
    }
}
