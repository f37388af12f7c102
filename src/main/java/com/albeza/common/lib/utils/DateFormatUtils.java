/*
 * Formats today's date shifted by a number of months and then days, as yyyy-MM-dd.
 */
package com.albeza.common.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期文字
 */
public class DateFormatUtils {

    private DateFormatUtils() {
    }

    /**
     * 今天起偏移若干月、若干天后的日期，格式 yyyy-MM-dd
     */
    public static String getDateString(int monthOffset, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        // Months are added before days, and Calendar clamps the day when the target month is
        // shorter. From 31 January, (1, 1) first lands on the last day of February, then adds one
        // day.
        calendar.add(Calendar.MONTH, monthOffset);
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
