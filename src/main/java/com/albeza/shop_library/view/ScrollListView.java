/*
 * A ListView that takes the full height of all its rows, for nesting inside scrolling containers.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * description：嵌在 ScrollView / 列表条目里的 ListView，高度撑开显示全部条目
 */
public class ScrollListView extends ListView {

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the size in 30 bits, so MAX_VALUE >> 2 is the largest possible size;
        // AT_MOST then lets the list grow to fit every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
