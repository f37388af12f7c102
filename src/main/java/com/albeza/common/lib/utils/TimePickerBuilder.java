/*
 * Collects time-picker settings into one PickerOptions3 object and hands it to a TimePickerView3.
 * The constructor creates the options and stores the context and the selection listener. Each
 * setter writes one or more option fields and returns this, so the calls chain in any order.
 * build() comes last, since the view receives the options as they stand at that call. build() also
 * passes a callback that rewrites the type flags on this builder's options when the view reports
 * time type 0 or 1.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.contrarywind.view.WheelView;
import com.albeza.common.lib.view.OnTimeSelectListener3;
import com.albeza.common.lib.view.PickerOptions3;
import com.albeza.common.lib.view.TimePickerView3;

import java.util.Calendar;

public class TimePickerBuilder {

    private PickerOptions3 pickerOptions;

    /**
     * The options are created once here, so every setter and the callback in build() write to this
     * same object; the context and listener are required up front rather than through setters.
     */
    public TimePickerBuilder(Context context, OnTimeSelectListener3 listener) {
        pickerOptions = new PickerOptions3(2);
        pickerOptions.context = context;
        pickerOptions.timeSelectListener = listener;
    }

    /**
     * 选中项的文字颜色
     */
    public TimePickerBuilder setTextColorCenter(@ColorInt int textColorCenter) {
        this.pickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 非选中项的文字颜色
     */
    public TimePickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        this.pickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * 左上年，月，日，时，分，秒 偏移
     */
    public TimePickerBuilder setXOffsets(int x_offset_year, int x_offset_month, int x_offset_day,
            int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
        // Stores six column offsets in year, month, day, hours, minutes, seconds order, the same
        // order setLabels takes its labels in.
        pickerOptions.x_offset_year = x_offset_year;
        pickerOptions.x_offset_month = x_offset_month;
        pickerOptions.x_offset_day = x_offset_day;
        pickerOptions.x_offset_hours = x_offset_hours;
        pickerOptions.x_offset_minutes = x_offset_minutes;
        pickerOptions.x_offset_seconds = x_offset_seconds;
        return this;
    }

    /**
     * 选中变动监听
     */
    public TimePickerBuilder setTimeSelectChangeListener(
            com.bigkoo.pickerview.listener.OnTimeSelectChangeListener timeSelectChangeListener) {
        // This listener type comes from the bigkoo pickerview package, unlike the
        // OnTimeSelectListener3 that the constructor takes.
        pickerOptions.timeSelectChangeListener = timeSelectChangeListener;
        return this;
    }

    /**
     * 标题栏的背景颜色
     */
    public TimePickerBuilder setBgColorTitle(int bgColorTitle) {
        this.pickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    /**
     * 携带滚轮背景颜色
     */
    public TimePickerBuilder setBgColorWheel(int bgColorWheel) {
        this.pickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    /**
     * 设置标题的文本颜色
     */
    public TimePickerBuilder setTextColorTitle(int textColorTitle) {
        this.pickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    /**
     * 设置标题的文本大小
     */
    public TimePickerBuilder setTextSizeTitle(int textSizeTitle) {
        this.pickerOptions.textSizeTitle = textSizeTitle;
        return this;
    }

  
    public TimePickerBuilder setTitleText(String textContentTitle) {
        this.pickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // The array reference is stored as passed in; the callback in build() later replaces it
        // with new six-element arrays.
        this.pickerOptions.type = type;
        return this;
    }


    public TimePickerBuilder setCancelListener(View.OnClickListener cancelListener) {
        this.pickerOptions.cancelListener = cancelListener;
        return this;
    }


    public TimePickerView3 build() {
        // Each call makes a new view, but every view built here shares the builder's single
        // options object.
        return new TimePickerView3(pickerOptions, new TimePickerView3.OnTimeTypeSelectChangeListener() {
            @Override
            public void onTimeTypeSelectChanged(int timeType) {
                // Type 0 switches to six flags with the first three true, and type 1 to six flags
                // with the first two true; any other value leaves the flags unchanged. Because
                // setType writes to the shared options, later reads of pickerOptions.type see the
                // new flags.
                if(0==timeType) {
                    setType(new boolean[]{true, true, true, false, false, false});
                }else if (1 ==timeType) {
                    setType(new boolean[]{true, true, false, false, false, false});
                }
            }
        });
    }


    public TimePickerBuilder setCenterLabel(boolean isCenterLabel) {
        this.pickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        this.pickerOptions.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setDialog(boolean isDialog) {
        this.pickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * 外圈背景颜色
     */
    @Deprecated
    public TimePickerBuilder setBackgroundColor(int backgroundId) {
        // Writes the same field as setOutSideColor, so whichever of the two runs last decides the
        // colour.
        this.pickerOptions.outSideColor = backgroundId;
        return this;
    }

    public TimePickerBuilder setTextColorCancel(int textColorCancel) {
        this.pickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    public TimePickerBuilder setCancelText(String textContentCancel) {
        this.pickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    public TimePickerBuilder setTextSizeContent( int textSizeContent) {
        this.pickerOptions.textSizeContent = textSizeContent;
        return this;
    }


    public TimePickerBuilder setDate(Calendar date) {
        // A null argument is stored as it is; the builder fills in no default.
        this.pickerOptions.date = date;
        return this;
    }

   
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.pickerOptions.decorView = decorView;
        return this;
    }

    /**
     * 显示时的分割线的颜色
     */
    public TimePickerBuilder setDividerColor(@ColorInt int dividerColor) {
        this.pickerOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.pickerOptions.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder setTextGravity(int gravity) {
        this.pickerOptions.textGravity = gravity;
        return this;
    }

    /**
     * 可见项的数量
     */

    public TimePickerBuilder setItemsVisibleCount( int count) {
        // Only stores the count; no range is enforced here.
        this.pickerOptions.itemsVisibleCount = count;
        return this;
    }

    /**
     * 年、月、日、时、分、秒的后面的字符串标题
     */
    public TimePickerBuilder setLabels(String label_year, String label_month, String label_day,
            String label_hours, String label_mins, String label_seconds) {
        // label_mins is stored in the field named label_minutes.
        this.pickerOptions.label_year = label_year;
        this.pickerOptions.label_month = label_month;
        this.pickerOptions.label_day = label_day;
        this.pickerOptions.label_hours = label_hours;
        this.pickerOptions.label_minutes = label_mins;
        this.pickerOptions.label_seconds = label_seconds;
        return this;
    }

    /**
     * 自定义布局 样式
     */
    public TimePickerBuilder setLayout(int layoutRes, com.bigkoo.pickerview.listener.CustomListener customListener) {

        // The layout id and its listener are always set together, so a custom layout comes with
        // the listener given in the same call.
        this.pickerOptions.layoutRes = layoutRes;
        this.pickerOptions.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.pickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder setLunarCalendar(boolean lunarCalendar) {
        // Only records the flag; how lunar dates appear is up to the view.
        this.pickerOptions.isLunarCalendar = lunarCalendar;
        return this;
    }


    public TimePickerBuilder setCancelable(boolean cancelable) {
        this.pickerOptions.cancelable = cancelable;
        return this;
    }



    public TimePickerBuilder setOutSideColor(@ColorInt int outSideColor) {
        this.pickerOptions.outSideColor = outSideColor;
        return this;
    }

    /**
     * 设置起止日期
     */
    public TimePickerBuilder setDateRange(Calendar startDate, Calendar endDate) {
        // Both ends are stored in one call; the builder checks neither that the start precedes the
        // end nor that the value from setDate lies inside the range.
        this.pickerOptions.startDate = startDate;
        this.pickerOptions.endDate = endDate;
        return this;
    }


    public TimePickerBuilder setTextSizeSubmitCancel( int textSizeSubmitCancel) {
        this.pickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    /**
     * 携带 确定字体颜色
     */
    public TimePickerBuilder setTextColorConfirm(int textColorConfirm) {
        this.pickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * 确定的字符串
     */
    public TimePickerBuilder setConfirmText( String textContentConfirm) {
        // Stores the confirm button text; its colour and size come from setTextColorConfirm and
        // setTextSizeSubmitCancel.
        this.pickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }
}
