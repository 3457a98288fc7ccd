/*
 * Lenient int parsing: " 42 " gives 42, while out-of-range text, like other bad input, gives 0.
 */
package com.symevan.shop.util;

public class StringUtil {

    /**
     * 解析整数，空或非数字时返回 0
     */
    public static int parseSafeNum(String num) {
        if (num == null) {
            return 0;
        }
        try {
            return Integer.parseInt(num.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
