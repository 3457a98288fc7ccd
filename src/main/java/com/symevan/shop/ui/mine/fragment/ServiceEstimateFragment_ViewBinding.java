/*
 * Looks up the list view and refresh layout by id in the root view and assigns them to the
 * fragment's fields. unbind sets those fields and the stored fragment to null.
 */
package com.symevan.shop.ui.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;

public class ServiceEstimateFragment_ViewBinding implements Unbinder {
    private ServiceEstimateFragment target;

    @UiThread
    public ServiceEstimateFragment_ViewBinding(ServiceEstimateFragment target, View source) {
        this.target = target;

        target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ServiceEstimateFragment target = this.target;
        // Calling unbind twice throws here, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvArticle = null;
        target.refreshLayout = null;
    }
}
