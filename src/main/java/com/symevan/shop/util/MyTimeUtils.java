/*
 * Formats dates with SimpleDateFormat in the device's default time zone and locale. It builds
 * lists of day strings relative to today and turns separate year-to-minute strings into a
 * deadline. Each call creates its own formatter, so no formatter is shared between threads.
 */
package com.symevan.shop.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MyTimeUtils {

    /**
     * 将时间戳转为"yyyy年MM月dd日"格式的字符串
     */
    public static String changeLongDateByDay(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String time = sdf.format(new Date(timeStamp));
        return time;
    }

    public static String changeLongDate(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String time = sdf.format(new Date(timeStamp));
        return time;
    }

    public static String changeDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(date);
        return time;
    }

    /**
     * 过去n天 的日期
     */
    public static ArrayList<String> getPastDateList(int day) {
        // Index 0 is today, so day 3 gives today and the two days before it, newest first, as
        // yyyy-MM-dd. A day of 0 or less gives an empty list.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            String pastDate = getPastDate(i);
            list.add(pastDate);
        }
        return list;
    }

    /**
     * 未来n天 的日期
     */
    public static ArrayList<String> getFetureDateList(int day) {
        // Starts with today and moves forward, but uses the yyyy年MM月dd日 pattern rather than the
        // past list's format.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            String fetureDate = getFetureDate(i);
            list.add(fetureDate);
        }
        return list;
    }

    /**
     * 过去n天的日期
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so an out-of-range day of year rolls over. Day 2 minus 5
        // gives -3, which normalizes to late December of the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    // 后i天的yyyy年MM月dd日
    public static String getFetureDate(int after) {
        String result = "";
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + after);
        Date today = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        result = sdf.format(today);
        return result;
    }

    /**
     * 计算截止时间，已早于当前时间则返回空串
     */
    public static String mathStopTime(String year, String month, String day, String hour, String minute) {
        // The deprecated Date constructor takes years since 1900 and zero-based months, hence the
        // offsets; month "1" becomes 0 for January. Non-numeric input throws
        // NumberFormatException.
        int _year = Integer.parseInt(year) - 1900;
        int _month = Integer.parseInt(month) - 1;
        int _day = Integer.parseInt(day);
        int _hour = Integer.parseInt(hour);
        int _minute = Integer.parseInt(minute);

        Date date = new Date(_year, _month, _day, _hour, _minute);
        Calendar.getInstance().getTime();
        // before is strict, so a deadline equal to the current instant still passes. A future
        // deadline is formatted as yyyy-MM-dd HH:mm:ss, with seconds always 00.
        if (date.before(Calendar.getInstance().getTime())) {
            return "";
        }

        return changeDate(date);
    }
}
