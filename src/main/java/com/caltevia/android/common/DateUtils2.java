/*
 * Static helpers that convert between Date, epoch milliseconds and strings in two fixed patterns,
 * compute an age from a birthday and compare dates with null handling. The millisecond conversions
 * share the "yyyy/MM/dd HH:mm:ss" pattern in the default locale and time zone, so formatMillis
 * output parses back with parseToMillis to the second.
 */
package com.caltevia.android.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {
    /**
     * The deprecated constructor takes years after 1900 and a zero-based month, in the default
     * time zone.
     */
    public static final Date START_DATE = new Date(10, 0, 1);
    /**
     * Captured once, when the class is first initialised, not on each access.
     */
    public static final Date LOAD_TIME = new Date();
    public static final Date CUTOFF_DATE = new Date(90, 0, 1);

    public static long parseToMillis(String time) {
        Date date = parseDateTime(time);
        // 0 covers both null and unparsable text, so it cannot be told apart from the epoch
        // itself.
        return (date == null) ? 0 : date.getTime();
    }

    public static String formatMillis(long millis) {
        return formatDateTime(new Date(millis));
    }

    /**
     * 按照传入的格式返回时间的字符串形式
     *
     * @param format 格式
     * @param date   时间
     * @return 时间的字符串形式
     */
    public static String formatDateWithPattern(String format, Date date) {
        if (null == date) {
            return null;
        }
        // A new formatter is built on each call, so no formatter state is shared between threads;
        // a null date returns before this point.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化日期
     *
     * @param date 时间
     * @return 时间的字符串形式
     */
    public static String formatDate(Date date) {
        return formatDateWithPattern("yyyy-MM-dd", date);
    }

    public static String formatDateTime(Date date) {
        return formatDateWithPattern("yyyy/MM/dd HH:mm:ss", date);
    }

    public static Date parseDateTime(String time) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).parse(time);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据生日计算年龄
     *
     * @param birthday 生日
     * @return 年龄
     */
    public static int getAge(Date birthday) {
        // Starts from the year difference and subtracts one when this year's birthday is still
        // ahead. The result never goes below 0.
        int age = 0;
        if (birthday != null) {
            Date now = new Date();// 当前时间
            // getYear counts from 1900 on both dates, so the offset cancels; e.g. birthday month 5
            // day 10 and today month 5 day 9 give month 0 with an earlier day, so one year is
            // taken off.
            age = now.getYear() - birthday.getYear();
            int month = now.getMonth() - birthday.getMonth();
            if (month < 0 || (month == 0 && now.getDate() < birthday.getDate())) {
                age--;
            }
            if (age <= 0) {
                age = 0;
            }
        }
        return age;
    }

    public static boolean areSameDate(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            // Both null counts as equal and exactly one null as different; otherwise Date.equals
            // compares the full millisecond value, not just the calendar day.
            return date1 == null && date2 == null;
        }
        return date1.equals(date2);

    }
}
