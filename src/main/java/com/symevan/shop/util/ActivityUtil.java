/*
 * Static checks for phone numbers, SMS codes and required text. Each returns false for null and
 * trims surrounding whitespace before checking.
 */
package com.symevan.shop.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 表单输入校验
 */
public class ActivityUtil {
    /**
     * The second digit must be 3 to 9; 13812345678 passes, 12812345678 fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{4,6}$");

    /**
     * 手机号：1 开头 11 位数字
     */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 短信验证码：4 到 6 位数字
     */
    public static boolean checkSmsCode(String code) {
        return code != null && SMS_CODE.matcher(code.trim()).matches();
    }

    /**
     * 非空且不全是空白
     */
    public static boolean checkStringNoNull(String str) {
        return str != null && !TextUtils.isEmpty(str.trim());
    }
}
