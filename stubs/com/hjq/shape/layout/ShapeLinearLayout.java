// Stand-in for ShapeView's com.hjq.shape.layout.ShapeLinearLayout (getActivity ShapeView, not served by any registry).
// A plain LinearLayout: the shape attributes are not read; backgrounds come from android:background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
