// Stand-in for ShapeView's com.hjq.shape.layout.ShapeRelativeLayout (getActivity ShapeView, not served by any registry).
// A plain RelativeLayout: the shape attributes are not read; backgrounds come from android:background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
