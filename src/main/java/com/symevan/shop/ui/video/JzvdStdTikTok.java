/*
 * Whenever the base player updates control visibility, it forces the top and bottom bars hidden
 * and the thin bottom progress bar shown. Taps on the picture are redirected to play or pause.
 */
package com.symevan.shop.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * 短视频（竖向整屏）播放器：不显示顶部标题栏和底部控制栏，只留底部细进度条；点画面暂停/继续
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // The caller's values for the top bar, bottom bar and bottom progress are ignored, and the
        // rest pass through unchanged.
        super.setAllControlsVisiblity(View.GONE, View.GONE, startBtn, loadingPro, posterImg, View.VISIBLE, retryLayout);
    }

    @Override
    public void onClickUiToggle() {
        //整屏点击：播放中则暂停，暂停则继续
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            // Reuses the start button's click handling, which switches between playing and paused,
            // instead of showing the control overlay.
            startButton.performClick();
        } else {
            super.onClickUiToggle();
        }
    }
}
