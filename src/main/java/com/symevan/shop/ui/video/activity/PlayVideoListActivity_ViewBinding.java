/*
 * Finds the activity's title bar and container by id and stores them in its fields. The
 * one-argument constructor searches the window's decor view. unbind nulls both fields.
 */
package com.symevan.shop.ui.video.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.titlebar.CommonTitleBar;

public class PlayVideoListActivity_ViewBinding implements Unbinder {
    private PlayVideoListActivity target;

    public PlayVideoListActivity_ViewBinding(PlayVideoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlayVideoListActivity_ViewBinding(PlayVideoListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.activity_title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PlayVideoListActivity target = this.target;
        // target is cleared on the first unbind, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.container = null;
    }
}
