/*
 * Subclass of ScrollGridView that only forwards its two constructors to the base, so it behaves
 * the same as ScrollGridView.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.albeza.common.lib.view.ScrollGridView;

/**
 * 高度随内容完全展开的 GridView（同 ScrollGridView）
 */
public class MyGridView extends ScrollGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
