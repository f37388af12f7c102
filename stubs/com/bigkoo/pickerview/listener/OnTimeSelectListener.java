// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener (Bigkoo Android-PickerView, not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen date; v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
