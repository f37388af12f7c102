/*
 * A mutable bag of public settings that TimePickerView3 reads. Only pickerType is fixed at
 * construction; every other field has a default here or stays null or zero until the builder sets
 * it. Colors are ARGB ints, and sizes and offsets are plain numbers.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * TimePickerView3 的配置（由 TimePickerBuilder 填写）
 */
public class PickerOptions3 {

    /**
     * Fixed once in the constructor; the only value that cannot change after creation.
     */
    public final int pickerType;

    public Context context;
    public OnTimeSelectListener3 timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;
    public CustomListener customListener;
    public int layoutRes;
    public ViewGroup decorView;

    /**
     * Six flags in the same order as the label_ and x_offset_ fields, that is year, month, day,
     * hours, minutes and seconds; by default only the first three are shown.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    public boolean isLunarCalendar;
    public boolean isCenterLabel;
    public boolean isDialog;
    public boolean cancelable = true;

    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;

    public int x_offset_year;
    public int x_offset_month;
    public int x_offset_day;
    public int x_offset_hours;
    public int x_offset_minutes;
    public int x_offset_seconds;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    /**
     * Fully opaque ARGB colors; the top byte 0xFF is alpha.
     */
    public int textColorConfirm = 0xFF3F7BF6;
    public int textColorCancel = 0xFF3F7BF6;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int outSideColor = -1;
    /**
     * Row height as a multiple of text height.
     */
    public float lineSpacingMultiplier = 1.6f;
    public WheelView.DividerType dividerType;
    public int textGravity = Gravity.CENTER;
    /**
     * Number of wheel rows visible at once.
     */
    public int itemsVisibleCount = 9;

    public PickerOptions3(int pickerType) {
        this.pickerType = pickerType;
    }
}
