/*
 * Hosts the video list screen. It sets the soft-input mode before the base onCreate runs. In
 * initUi it darkens the status-bar font, binds the views and makes the title bar's back button
 * finish the activity. It then places a TabVideoFragment in the container, passing on the
 * launching intent's extras as the fragment's arguments.
 */
package com.symevan.shop.ui.video.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.video.TabVideoFragment;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

public class PlayVideoListActivity extends BaseActivity  {

    @BindView(R.id.activity_title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the base onCreate call, so the mode is already on the window when that call
        // runs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // titleBar stays null until this bind, so the listener below must be attached after it.
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        TabVideoFragment fragment = new TabVideoFragment();
        fragment.setArguments(getIntent().getExtras());
        // replace swaps out any fragment already in the container, and commitAllowingStateLoss
        // lets the commit go through even after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_play_video_list;
    }

    @Override
    protected void initData() {

    }
}
