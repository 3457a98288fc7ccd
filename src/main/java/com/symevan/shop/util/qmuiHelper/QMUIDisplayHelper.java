package com.symevan.shop.util.qmuiHelper;

import android.content.Context;

public class QMUIDisplayHelper {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
