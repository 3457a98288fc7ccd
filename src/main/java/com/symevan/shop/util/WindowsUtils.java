/*
 * Sets the status bar to a colour resource.
 */
package com.symevan.shop.util;

import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

public class WindowsUtils {

    public static void setStatusBarColor(Window window, Resources resources, int color) {
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is clear, so both flags are set first; color is a resource id.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(resources.getColor(color));
    }

}
