/*
 * Formats a timestamp relative to the current day, as today, yesterday, or in an explicit pattern.
 */
package com.yang.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * "HH:mm" for today, "昨天 HH:mm" for yesterday, otherwise the time in pattern.
     */
    public static String asRecentTime(long millis, String pattern) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
            return hm;
        }
        // Stepping the calendar back one day handles the turn of the year: on January 1, yesterday
        // is December 31 of the year before. A time later today still counts as today, while a
        // time tomorrow falls through to pattern.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + hm;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
