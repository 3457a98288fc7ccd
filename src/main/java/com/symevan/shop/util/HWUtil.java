/*
 * Detects the device's OS brand and platform version through reflection on classes that are not in
 * the public SDK. Every lookup sits in a try block and falls back to an empty string or false
 * instead of failing. osBandName and isHarmonyOSa both call the static getOsBrand of the BuildEx
 * class; isHarmonyOSa also checks that class's loader before trusting the answer.
 * readPureModeState reads a secure setting only after isHarmonyOSa passes, and harmonyOsv reads a
 * system property through getProp.
 */
package com.symevan.shop.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 华为
 */
public class HWUtil {

    //鸿蒙系统
    private static final String HARMONY_OS = "harmony";

    /**
     * 获取当前设备系统名称
     *
     * @return harmony：鸿蒙 其他：厂商命名的系统，获取失败返回空串
     */
    public static String osBandName() {
        String systemName = "";
        try {
            Class<?> cls = Class.forName("com.huawei.system.BuildEx");
            Method method = cls.getMethod("getOsBrand");
            // getOsBrand is static, so the Class object passed as the invoke target is ignored by
            // reflection.
            systemName = (String) method.invoke(cls);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return systemName;
    }

    /**
     * 获取HarmonyOS版本
     *
     * @return 版本号，获取失败返回空串
     */
    public static String harmonyOsv() {
        return getProp("hw_sc.build.platform.version", "");
    }

    /**
     * Calls the hidden SystemProperties.get(String) reflectively. A missing property comes back
     * empty and is replaced by defaultValue, as is any reflection failure.
     */
    private static String getProp(String property, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getDeclaredMethod("get", String.class);
            value = (String) get.invoke(clz, property);
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 读取设备纯净模式状态
     * <p>
     * 纯净模式 0关、1开
     */
    public static int readPureModeState(Context context) {
        //仅鸿蒙系统支持纯净模式
        if (!isHarmonyOSa()) return 1;

        // Both a null context and a failed read give 1, the same value returned for non-harmony
        // devices. A readable setting that lacks the key gives 0.
        int cleanModel = 1;
        if (context != null) {
            try {
                cleanModel = Settings.Secure.getInt(context.getContentResolver(), "pure_mode_state", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return cleanModel;
    }

    /**
     * 判断是否为鸿蒙系统
     * 检测条件：com.huawei.system.BuildEx 的 getOsBrand 方法存在，
     * 该类由引导类加载器加载，且 getOsBrand 返回 harmony
     *
     * @return 判断结果
     */
    public static boolean isHarmonyOSa() {
        boolean mResult = false;
        try {
            Class<?> cls = Class.forName("com.huawei.system.BuildEx");
            Method method = cls.getMethod("getOsBrand");
            // 添加类加载器判断
            ClassLoader mClassLoader = cls.getClassLoader();
            System.out.println("classLoader: " + mClassLoader);
            // getOsBrand is invoked only when the defining loader is non-null and has no parent.
            // Otherwise mResult stays false.
            if (mClassLoader != null && mClassLoader.getParent() == null)
                mResult = HARMONY_OS.equals(method.invoke(cls));
        } catch (Exception e) {
            mResult = false;
        }
        return mResult;
    }

}
