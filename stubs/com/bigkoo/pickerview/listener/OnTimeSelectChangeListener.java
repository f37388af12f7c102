// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (Bigkoo Android-PickerView, not served by any registry).
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /** The wheels were turned to this date (before confirming). */
    void onTimeSelectChanged(Date date);
}
