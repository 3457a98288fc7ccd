/*
 * Converts Chinese text to pinyin one character at a time with Pinyin.toPinyin, and derives a
 * single index letter from a string.
 */
package com.symevan.shop.util;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

public class PinyinUtil {

    public static String convertPinyin(String str) {
        char[] pinyin_array = str.toCharArray();
        String outa = "";
        int i = 0;
        for (int length = pinyin_array.length; i < length; i++) {
            // Only characters in U+4E00–U+9FA5 are converted. Letters, digits and other characters
            // are copied unchanged, so "a中" becomes "a" followed by the pinyin of 中.
            if (Character.toString(pinyin_array[i]).matches("[\\u4E00-\\u9FA5]+")) {
                outa = outa + Pinyin.toPinyin(pinyin_array[i]);
            } else {
                outa = outa + Character.toString(pinyin_array[i]);
            }
        }
        return outa;
    }

    public static String getLetter(String py) {
        if (TextUtils.isEmpty(py)) {
            return "";
        }
        // 长 has more than one reading, so any string starting with it is fixed to "C" instead of
        // using the library's choice.
        if (py.startsWith("长")) {
            return "C";
        }
        String outa = "";
        char[] pinyin_array = py.toCharArray();
        int i = 0;
        // Uses the pinyin of the first Chinese character found anywhere in the string. If there is
        // none, it uses the input itself, so "ab" gives "a". Null or empty input returns "".
        for (int length = pinyin_array.length; i < length; i++) {
            if (Character.toString(pinyin_array[i]).matches("[\\u4E00-\\u9FA5]+")) {
                outa = Pinyin.toPinyin(pinyin_array[i]);
                break;
            }
        }
        if (TextUtils.isEmpty(outa)) {
            outa = py;
        }
        return outa.substring(0, 1);
    }


}
