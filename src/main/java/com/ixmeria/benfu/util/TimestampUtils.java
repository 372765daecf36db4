/*
 * Converts between Date and text with SimpleDateFormat and turns time spans into numbers or short
 * relative labels. The format helpers build a new formatter per call and return an empty string on
 * any exception, while the parse helpers return null when parsing fails. getShortTime picks a
 * label from the whole seconds between now and the date, checking from a year down to just now.
 * getDurtionTime divides a millisecond span by the size of the requested Calendar unit.
 */
package com.ixmeria.benfu.util;

import android.text.TextUtils;

import com.ixmeria.benfu.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimestampUtils {
    public static final String STAND_DAT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String BIRTH_DAT_FORMAT = "yyyy/MM/dd HH:mm:ss";

    /**
     * 获取当前系统的格式化时间串
     */
    public static String getCurrentTimestamp(Date date, String style) {
        try {
            // An invalid style pattern throws inside the try block, so the method returns an empty
            // string.
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(style);
            return mSimpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取当前系统的格式化时间串 格式为"yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurrentTimestamp(Date date) {
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(STAND_DAT_FORMAT);
            return mSimpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 获取当前系统的格式化时间串 格式为yyyy-MM-dd
     */
    public static String getCurrentTimestampYear(Date date) {
        try {

            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return mSimpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getShortTime(Date date) {
        if (date == null) return null;

        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        String shortTime = null;
        // Thresholds are in whole seconds: more than 31,536,000 gives yyyy-MM-dd, more than
        // 172,800 gives MM-dd, and more than 86,400 gives the yesterday text. A future date, or
        // one less than a second old, matches no branch and returns null.
        if ((currentTime - date.getTime()) / 1000 > 60 * 60 * 24 * 365) {
            shortTime = getCurrentTimestamp(date, "yyyy-MM-dd");
        } else if ((currentTime - date.getTime()) / 1000 > 60 * 60 * 24 * 2) {
            shortTime = getCurrentTimestamp(date, "MM-dd");
        } else if ((currentTime - date.getTime()) / 1000 > 60 * 60 * 24) {
            shortTime = UiUtils.getString(R.string.time_yesterday);
        } else if ((currentTime - date.getTime()) / 1000 > 60 * 60) {
            // For example, 7,300 s truncates to 2, followed by the hours-ago text; minutes work
            // the same way below.
            shortTime = (int) ((currentTime - date.getTime()) / 1000 / 3600) + UiUtils.getString(R.string.time_hours_ago);
        } else if ((currentTime - date.getTime()) / 1000 > 60) {
            shortTime = (int) ((currentTime - date.getTime()) / 1000 / 60) + UiUtils.getString(R.string.time_minutes_ago);
        } else if ((currentTime - date.getTime()) / 1000 > 0) {
            shortTime = UiUtils.getString(R.string.time_just);
        }
        return shortTime;
    }

    public static void getCurrentTimestampYear() {
    }


    /**
     * 获取当前系统的格式化时间串 格式为"yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurrentTimestamp() {
        try {
            Date date = new Date();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(STAND_DAT_FORMAT);
            return mSimpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将毫秒时间差换算为指定单位下的时长
     *
     * @param unit 时间类型 ，有关的参照{@link Calendar}类
     */
    public static float getDurtionTime(long differMillis, int unit) {
        // The span becomes a float, so fractions survive: 90,000 ms with MINUTE gives 1.5. An
        // unknown unit gives 0.
        float differau = differMillis;
        float durtion = 0;

        switch (unit) {
            case Calendar.HOUR:
                durtion = differau / (60 * 60 * 1000);
                break;
            case Calendar.MINUTE:
                durtion = differau / (60 * 1000);
                break;
            case Calendar.SECOND:
                durtion = differau / 1000;
                break;
            case Calendar.DAY_OF_YEAR:
                durtion = differau / (24 * 60 * 60 * 1000);
                break;
        }
        return durtion;

    }

    /**
     * 将字符串转换成时间
     */
    public static Date parseDateStr(String timeStr, String format) {

        try {
            SimpleDateFormat mSimpleDateFormat;
            // A null or empty format falls back to STAND_DAT_FORMAT.
            if (!TextUtils.isEmpty(format)) {
                mSimpleDateFormat = new SimpleDateFormat(format);
            } else {
                mSimpleDateFormat = new SimpleDateFormat(STAND_DAT_FORMAT);
            }
            // Only ParseException is caught here, so other exceptions reach the caller, unlike
            // getCurrentTimeDate, which catches everything.
            return mSimpleDateFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按"yyyy-MM-dd HH:mm:ss"将字符串解析成时间
     */
    public static Date getCurrentTimeDate(String dateStr) {
        return getCurrentTimeDate(dateStr, STAND_DAT_FORMAT);
    }

    /**
     * 按指定格式将字符串解析成时间
     */
    public static Date getCurrentTimeDate(String dateStr, String formateString) {
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(formateString);
            return mSimpleDateFormat.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
