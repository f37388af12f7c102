// Stand-in for ShapeView's com.hjq.shape.view.ShapeButton (getActivity ShapeView, not served by any registry).
// A plain AppCompatButton: the shape attributes are not read; backgrounds come from android:background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
