// Stand-in for XPopup's utilities (com.lxj.xpopup.util.XPopupUtils), from a popup library no registry here serves.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** The height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
