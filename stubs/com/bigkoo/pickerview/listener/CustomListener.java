// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (Bigkoo Android-PickerView, not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called with the root of a custom picker layout so its buttons can be wired. */
    void customLayout(View v);
}
