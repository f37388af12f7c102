/*
 * Detects the soft keyboard opening and closing in an activity by watching how much of the window
 * stays visible. attach() hooks a global layout listener onto the activity's content view. Each
 * layout pass compares the visible frame height with the root view height, and a listener set with
 * setListener() is told of each change.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardObserver {
    private static final String TAG = "SoftKeyboardObserver";
    private View contentView;
    /**
     * Starts at 0, so the first layout pass always reports a state.
     */
    private int lastVisibleHeight;
    private OnKeyboardStateListener listener;

    /**
     * Must run after the activity's content view is set, because it reads the first child of
     * android.R.id.content.
     */
    private SoftKeyboardObserver(Activity activity) {
        FrameLayout parent = activity.findViewById(android.R.id.content);
        contentView = parent.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboardState();
            }
        });
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the window area left visible, which shrinks when the keyboard covers part of
        // it.
        return r.bottom - r.top;
    }

    public static SoftKeyboardObserver attach(Activity activity) {
        return new SoftKeyboardObserver(activity);
    }

    private void checkKeyboardState() {
        int currentVisibleHeight = computeVisibleHeight();
        // Repeated layouts with the same visible height are ignored, so callbacks fire only on a
        // change.
        if (currentVisibleHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            // Example: with a root 2000 px tall, a visible height of 1200 gives 800, which is more
            // than 500, so the keyboard counts as shown. A visible height of 1900 gives 100, so it
            // counts as hidden.
            int keyboardHeight = screenHeight - currentVisibleHeight;
            /**
             * 通过可视高度与屏幕高度之差是否超过屏幕高度的1/4来判断键盘是否弹出
             */
            if (keyboardHeight > (screenHeight / 4)) {
                if (listener != null) {
                    listener.onKeyboardShown();
                }
            } else {
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
            // Updated even when no listener is set, so a listener set later only hears about the
            // next change.
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    public void setListener(OnKeyboardStateListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardStateListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
