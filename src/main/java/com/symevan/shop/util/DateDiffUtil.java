/*
 * Formats a count of seconds, or of milliseconds in the last method, as text for countdown-style
 * display: a day count in 天 followed by zero-padded hours, minutes and seconds, a unit-labelled
 * variant, or a list of the separate parts. Each method peels off whole days, then hours, then
 * minutes by integer division, carrying the leftover in remain to the next step, and the
 * second-based methods rely on the constants below.
 */
package com.symevan.shop.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DateDiffUtil {
    // 一天的秒数
    private static final Long ONE_DAY_SECOND = 60 * 60 * 24L;
    // 一小时的秒数
    private static final Long ONE_HOUR_SECOND = 60 * 60L;
    // 一分钟的秒数
    private static final Long ONE_MINUTE_SECOND = 60L;

    static SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");

    /**
     * 把秒转化为 多少天多少时多少分多少秒
     *
     * @param second 秒
     * @return
     */
    public static String praseFromLong2DHMSString(Long second) {
        StringBuffer stringBuffer = new StringBuffer();
        Long remain;
        // Integer division drops the fraction, and a null argument throws when unboxed. Example:
        // 90061 gives day 1 and remain 3661, and the method returns 1天01:01:01.
        Long day = second / ONE_DAY_SECOND;
        if (day > 0) {
            stringBuffer.append(day + "天");
            remain = second - day * ONE_DAY_SECOND;
        } else {
            remain = second;
        }
        //如果小时小于2个字符比如 1 就返回为 01
        Long hour = remain / ONE_HOUR_SECOND;
        if (hour > 0) {
            if (hour < 10) {
                stringBuffer.append("0" + hour + ":");
            } else {
                stringBuffer.append(hour + ":");
            }
            remain = remain - hour * ONE_HOUR_SECOND;
        } else {
            // hour is 0 here, so this appends 00: and keeps the hours field present below one
            // hour; for example, 61 gives 00:01:01.
            stringBuffer.append("0" + hour + ":");
            remain = remain - hour * ONE_HOUR_SECOND;
        }
        //如果分钟小于2个字符比如 1 就返回为 01
        Long minute = remain / ONE_MINUTE_SECOND;
        if (minute > 0) {
            if (minute < 10) {
                stringBuffer.append("0" + minute + ":");
            } else {
                stringBuffer.append(minute + ":");
            }
            remain = remain - minute * ONE_MINUTE_SECOND;
        } else {
            stringBuffer.append("00:");
            remain = remain - minute * ONE_MINUTE_SECOND;
        }

        // Seconds are padded to two digits and are appended in every case, unlike the day count.
        if (remain < 10) {
            stringBuffer.append("0");
            stringBuffer.append(String.valueOf(remain));
        } else {
            stringBuffer.append(String.valueOf(remain));
        }
        return stringBuffer.toString();
    }

    /**
     * Builds a labelled form without zero padding, such as 1天1时1分1秒 for 90061. Hours are written
     * when nonzero or when a day was written, and minutes when nonzero or when hours are nonzero,
     * so 3600 gives 1时0分0秒 and 59 gives 59秒.
     */
    public static String praseFromLong2DHMSString2(Long second) {
        StringBuffer stringBuffer = new StringBuffer();
        Long remain;
        Long day = second / ONE_DAY_SECOND;
        if (day > 0) {
            stringBuffer.append(day + "天");
            remain = second - day * ONE_DAY_SECOND;
        } else {
            remain = second;
        }
        Long hour = remain / ONE_HOUR_SECOND;
        if (hour > 0) {
            stringBuffer.append(hour + "时");
            remain = remain - hour * ONE_HOUR_SECOND;
        } else if (day > 0 && hour == 0) {
            stringBuffer.append(hour + "时");
            remain = remain - hour * ONE_HOUR_SECOND;
        }

        Long minute = remain / ONE_MINUTE_SECOND;
        if (minute > 0) {
            stringBuffer.append(minute + "分");
            remain = remain - minute * ONE_MINUTE_SECOND;
        } else if (hour > 0 && minute == 0) {
            stringBuffer.append(minute + "分");
            remain = remain - minute * ONE_MINUTE_SECOND;
        }

        stringBuffer.append(String.valueOf(remain)).append("秒");

        return stringBuffer.toString();
    }

    /**
     * 把秒转化为 多少天多少时多少分多少秒
     *
     * @param second 秒
     * @return
     */
    public static List<String> praseFromLong2DHMSStringList(Long second) {
        // The list holds three entries (hours, minutes and seconds, each padded to two digits), or
        // four when a day count comes first, so callers must check its size: 3661 gives [01, 01,
        // 01] and 90061 gives [1, 01, 01, 01].
        List<String> returnList = new ArrayList<>();
        Long remain;
        Long day = second / ONE_DAY_SECOND;
        if (day > 0) {
            returnList.add(String.valueOf(day));
            remain = second - day * ONE_DAY_SECOND;
        } else {
            remain = second;
        }
        //如果小时小于2个字符比如 1 就返回为 01
        Long hour = remain / ONE_HOUR_SECOND;
        if (hour > 0) {
            if (hour < 10) {
                returnList.add(String.valueOf("0" + hour));
            } else {
                returnList.add(String.valueOf(hour));
            }
            remain = remain - hour * ONE_HOUR_SECOND;
        } else if (hour == 0) {
            returnList.add("0" + String.valueOf(hour));
            remain = remain - hour * ONE_HOUR_SECOND;
        }
        //如果分钟小于2个字符比如 1 就返回为 01
        Long minute = remain / ONE_MINUTE_SECOND;
        if (minute > 0) {
            if (minute < 10) {
                returnList.add(String.valueOf("0" + minute));
            } else {
                returnList.add(String.valueOf(minute));
            }
            remain = remain - minute * ONE_MINUTE_SECOND;
        } else if (minute == 0) {
            returnList.add("0" + String.valueOf(minute));
            remain = remain - minute * ONE_MINUTE_SECOND;
        }


        if (remain < 10) {
            returnList.add(String.valueOf("0" + remain));
        } else {
            returnList.add(String.valueOf(remain));
        }

        return returnList;
    }

    // 毫秒转化为 时:分:秒
    public static String praseFromLong2Str(Long time) {
        // time is in milliseconds. Hours are neither padded nor split into days, and leftover
        // milliseconds below one second are dropped. Example: 3723000 gives hour 1, minute 2 and
        // second 3, so the result is 1:02:03.
        long hour = time / 3600000L;
        long minute = (time - hour * 3600000L) / 60000L;
        long second = (time - hour * 3600000L - minute * 60000L) / 1000L;
        StringBuffer sbTime = new StringBuffer();
        if (minute < 10) {
            sbTime.append(hour + ":" + "0" + minute);
        } else {
            sbTime.append(hour + ":" + minute);
        }

        if (second < 10) {
            sbTime.append(":" + "0" + second);
        } else {
            sbTime.append(":" + second);
        }
        return sbTime.toString();
    }

}
