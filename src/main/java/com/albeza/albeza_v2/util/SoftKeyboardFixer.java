/*
 * Resizes an activity's content view so it stays above the soft keyboard. attach creates an
 * instance that lives on through the global layout listener it registers on the first child of
 * android.R.id.content. On each layout pass the listener compares the visible window height with
 * the root view height and sets that child's layout height. setContentView must already have run,
 * because the constructor reads that child.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardFixer {

    private int lastVisibleHeight;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;

    public static void attach(Activity activity){
        new SoftKeyboardFixer(activity);
    }

    private SoftKeyboardFixer(Activity activity){
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        // The same LayoutParams object is kept and changed in place by each adjustment.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private void adjustContentHeight() {
        int visibleHeight = computeVisibleHeight();
        // Work happens only when the visible height changes. lastVisibleHeight starts at 0, so the
        // first pass always adjusts.
        if (visibleHeight != lastVisibleHeight) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - visibleHeight;
            // More than a quarter of the screen hidden: treat it as the soft keyboard being shown
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                // Example: with a root height of 2000 and a visible height of 1200, the difference
                // of 800 exceeds 500, so the height becomes 1200. With a visible height of 1900
                // the height returns to 2000.
                contentParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                contentParams.height = usableHeightSansKeyboard;
            }
            // requestLayout applies the new height on the next layout pass.
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
