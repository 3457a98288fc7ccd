/*
 * Fills the ViewHolder's seven view fields from the item view by id and clears them again on
 * unbind. findRequiredViewAsType fails when a view is missing or is not of the stated class, so
 * the layout must contain every id listed here with the matching view type.
 */
package com.symevan.shop.ui.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.ui.video.JzvdStdTikTok;

public class TabVideoViewPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TabVideoViewPagerAdapter.ViewHolder target;

    public TabVideoViewPagerAdapter$ViewHolder_ViewBinding(TabVideoViewPagerAdapter.ViewHolder target, View source) {
        this.target = target;

        // The view under this id must be a JzvdStdTikTok, because the adapter calls setUp on it
        // and loads the poster into its posterImageView.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoPlayer'", JzvdStdTikTok.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
        // The id is spelled layout_collet in the resources and is bound to the field
        // layoutCollect.
        target.layoutCollect = Utils.findRequiredViewAsType(source, R.id.layout_collet, "field 'layoutCollect'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TabVideoViewPagerAdapter.ViewHolder target = this.target;
        // Because target is nulled on the first call, unbinding the same holder twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
        target.tvShare = null;
        target.imgShare = null;
        target.layoutShare = null;
        target.tvCollect = null;
        target.imgCollect = null;
        target.layoutCollect = null;
    }
}
