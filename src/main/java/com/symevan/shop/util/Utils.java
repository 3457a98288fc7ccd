/*
 * Reports whether the running app is debuggable by testing that bit in its application flags.
 */
package com.symevan.shop.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class Utils {

    /**
     * 是否为 debug 包
     */
    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
