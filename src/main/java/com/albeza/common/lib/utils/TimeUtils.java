/*
 * Forwards date formatting and the date and date-time pickers to DateUtils. It also opens a
 * separate picker for OnTimeSelectListener3 listeners.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

import com.albeza.common.lib.view.OnTimeSelectListener3;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式化和选择（年月日、年月日时分，以及可切换按日/按月的选择）
 */
public class TimeUtils {

    private TimeUtils() {
    }

    public static String format(Date date, String pattern) {
        return DateUtils.formatDate(date, pattern);
    }

    public static void showDatePicker(Context context, OnTimeSelectListener listener) {
        DateUtils.showDatePicker(context, listener);
    }

    public static void showDateTimePicker(Context context, OnTimeSelectListener listener) {
        // Uses DateUtils.showTimePicker, which shows year through minute.
        DateUtils.showTimePicker(context, listener);
    }

    /**
     * 可切换"按日 / 按月"的选择，范围 2010 年 1 月 1 日到今天
     */
    public static void showTimePicker(Context context, OnTimeSelectListener3 listener) {
        Calendar start = Calendar.getInstance();
        // As in DateUtils, only the date is set, so the start keeps the current time of day. Both
        // the range end and the initial selection are now, so no future date can be chosen.
        start.set(2010, Calendar.JANUARY, 1);
        new TimePickerBuilder(context, listener)
                .setDateRange(start, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .build()
                .show();
    }
}
