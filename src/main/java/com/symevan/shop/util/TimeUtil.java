/*
 * Converts between second counts, timestamp strings and millisecond epochs. formatTime is an
 * instance method while the other two are static.
 */
package com.symevan.shop.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * 时间 工具类
 */
public class TimeUtil {

    // 格式：秒
    public String formatTime(int time) {
        int minute = 0;
        int second = 0;
        int hour = 0;
        // For example, 3725 gives 1 hour, then 125 left, which gives 2 minutes and 5 seconds. 3630
        // gives 1 hour and 30 seconds. Under an hour, 125 gives 2 minutes and 5 seconds.
        if (time >= 60 * 60) {
            hour = time / 3600;
            if (time % 3600 != 0) {
                if (time % 3600 >= 60) {
                    minute = (time % 3600) / 60;
                    if (time % 60 != 0) {
                        second = (time % 3600) % 60;
                    }
                } else {
                    second = time % 3600;
                }
            }
        } else {
            minute = time / 60;
            if (time % 60 != 0) {
                second = time % 60;
            }
        }
        // Fields below 10 get a leading zero, producing "01:02:05". Hours of 100 or more print all
        // their digits.
        return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }


    /**
     * 时间戳转化
     */
    public static long getTimeFormat(String string) {
        // The input must match this pattern down to milliseconds. Any parse failure, including
        // null input, leaves the result at 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = null;
        long ts = 0l;
        try {
            date = simpleDateFormat.parse(string);
            ts = date.getTime();
        } catch (Exception e) {

        }
        return ts;
    }


    /**
     * 时间戳转化
     */
    public static String formatTimeMMDD(long time) {
        // Omits the year and uses the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String time1 = simpleDateFormat.format(new Date(time));
        return time1;
    }
}
