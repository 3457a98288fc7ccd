/*
 * Static debug logger: i() writes an info line under tag "task" only while the sDebug switch is
 * on, and the switch is on by default.
 */
package com.symevan.shop.launchstarter.utils;

import android.util.Log;

/**
 * @use 打印日志
 */
public class DispatcherLog {

    /**
     * Shared by all callers; setDebug(false) silences every later i() call.
     */
    private static boolean sDebug = true;

    public DispatcherLog() {
        super();
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void i(String msg) {
        if (!sDebug) return;
        Log.i("task", msg);
    }

}
