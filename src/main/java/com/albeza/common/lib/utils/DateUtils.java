/*
 * Formats dates and opens time pickers from the pickerview library. Each public picker passes a
 * six-flag array (year, month, day, hour, minute, second) to showPicker. showPicker sets the
 * shared range, today as the initial value and the Chinese labels. The chosen date reaches the
 * caller only through the listener.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化和日期选择器（年月日 / 年月 / 年月日时分）。
 * 选择范围为 2010 年 1 月 1 日到今天，默认选中今天。
 */
public class DateUtils {

    private DateUtils() {
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made per call, so calls from different threads do not share a
        // formatter. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    private static void showPicker(Context context, boolean[] type, OnTimeSelectListener listener) {
        // set changes only year, month and day, so start keeps the current time of day.
        Calendar start = Calendar.getInstance();
        start.set(2010, Calendar.JANUARY, 1);
        // end is the current moment, so no future date can be picked.
        Calendar end = Calendar.getInstance();
        new TimePickerBuilder(context, listener)
                .setType(type)
                .setRangDate(start, end)
                .setDate(Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
                .show();
    }

    /** 选择年月日 */
    public static void showDatePicker(Context context, OnTimeSelectListener listener) {
        showPicker(context, new boolean[]{true, true, true, false, false, false}, listener);
    }

    public static void showDayPicker(Context context, OnTimeSelectListener listener) {
        showDatePicker(context, listener);
    }

    /** 选择年月 */
    public static void showMonthPicker(Context context, OnTimeSelectListener listener) {
        // Only the year and month columns are shown; day, hour, minute and second are hidden.
        showPicker(context, new boolean[]{true, true, false, false, false, false}, listener);
    }

    /** 选择年月日时分 */
    public static void showTimePicker(Context context, OnTimeSelectListener listener) {
        showPicker(context, new boolean[]{true, true, true, true, true, false}, listener);
    }
}
