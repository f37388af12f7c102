// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener (Bigkoo Android-PickerView, not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each column (0 for columns not shown); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
