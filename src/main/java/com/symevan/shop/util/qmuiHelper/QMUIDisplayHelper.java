/*
 * Screen width in pixels, delegated to DensityUtils, which reads it from the display metrics.
 */
package com.symevan.shop.util.qmuiHelper;

import android.content.Context;

import com.symevan.shop.util.DensityUtils;

public class QMUIDisplayHelper {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenW(context);
    }
}
