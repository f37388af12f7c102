package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.albeza.common.lib.view.ScrollGridView;

/**
 * 高度随内容完全展开的 GridView（同 ScrollGridView）
 */
public class AutoGridView extends ScrollGridView {

    public AutoGridView(Context context) {
        super(context);
    }

    public AutoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
