// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (Bigkoo Android-PickerView,
// not served by any registry). Wheels for the columns chosen by the type flags (year, month, day, hours,
// minutes, seconds); the day column follows the month; confirming calls back the date, kept in range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final Calendar start;
    private final Calendar end;
    private final Calendar initial;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] mins = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : at(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        initial = clamp(date);
        build();
    }

    private static Calendar at(int y, int m, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, mi, s);
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) {
            return (Calendar) start.clone();
        }
        if (c.after(end)) {
            return (Calendar) end.clone();
        }
        return c;
    }

    /**
     * Month, day and time wheels always span their full ranges (1 to 12, 1 to the month's length,
     * 0 to 23 or 59), unlike the library, which narrows them in the first and last year of the
     * range; here only returnData pulls a date beyond start or end back into range.
     */
    private void build() {
        boolean[] type = options.type != null && options.type.length == 6 ? options.type
                : new boolean[]{true, true, true, false, false, false};
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay,
                options.labelHours, options.labelMinutes, options.labelSeconds};
        int[] lo = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] hi = {end.get(Calendar.YEAR), 12, daysIn(initial), 23, 59, 59};
        int[] now = {initial.get(Calendar.YEAR), initial.get(Calendar.MONTH) + 1, initial.get(Calendar.DAY_OF_MONTH),
                initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), initial.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            WheelView wheel = newWheel();
            wheel.setLabel(labels[i]);
            mins[i] = lo[i];
            wheel.setAdapter(new NumericWheelAdapter(lo[i], hi[i]));
            wheel.setCurrentItem(now[i] - lo[i]);
            wheels[i] = wheel;
        }
        OnItemSelectedListener refreshDays = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshDays();
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(refreshDays);
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(refreshDays);
        }
    }

    private static int daysIn(Calendar c) {
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int valueOf(int column) {
        if (wheels[column] != null) {
            return mins[column] + wheels[column].getCurrentItem();
        }
        switch (column) {
            case 0: return initial.get(Calendar.YEAR);
            case 1: return initial.get(Calendar.MONTH) + 1;
            case 2: return initial.get(Calendar.DAY_OF_MONTH);
            case 3: return initial.get(Calendar.HOUR_OF_DAY);
            case 4: return initial.get(Calendar.MINUTE);
            default: return initial.get(Calendar.SECOND);
        }
    }

    private void refreshDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar c = at(valueOf(0), valueOf(1) - 1, 1, 0, 0, 0);
        int max = daysIn(c);
        int day = Math.min(valueOf(2), max);
        wheels[2].setAdapter(new NumericWheelAdapter(1, max));
        wheels[2].setCurrentItem(day - 1);
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar first = at(valueOf(0), valueOf(1) - 1, 1, 0, 0, 0);
        int day = Math.min(valueOf(2), daysIn(first));
        Calendar c = clamp(at(valueOf(0), valueOf(1) - 1, day, valueOf(3), valueOf(4), valueOf(5)));
        options.timeSelectListener.onTimeSelect(c.getTime(), v);
    }

    /** The whole numbers min..max, shown two digits wide below 100. */
    private static final class NumericWheelAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;

        NumericWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return Math.max(0, max - min + 1);
        }

        @Override
        public String getItem(int index) {
            int v = min + index;
            return v < 100 ? String.format(java.util.Locale.ROOT, "%02d", v) : String.valueOf(v);
        }
    }
}
