/*
 * A CustomDialog whose content is built lazily on the first show(). If a layout id was set, that
 * layout is inflated and handed to the view listener. Otherwise the title and fixed cancel and
 * confirm buttons are set, with clicks forwarded to the OnCommomDialogListener. Setters must be
 * called before the first show, since later changes are not applied.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.albeza.common.lib.view.dialog.CustomDialog;

/**
 * 通用对话框，两种用法：
 * 1. setTitle/setMessage + setOnCommomDialogListener：标题、内容和取消/确定按钮，点击按钮先关闭再回调；
 * 2. setView(布局) + setViewListener：显示自定义布局，显示前把布局交给 ContentViewListener.onView 绑定。
 */
public class CommomDialog extends CustomDialog<CommomDialog> {

    private final Context mContext;
    private String title;
    private boolean titleVisible = true;
    private OnCommomDialogListener dialogListener;
    private int layoutId;
    private ContentViewListener viewListener;
    /**
     * Guards the one-time content setup so repeated show() calls do not inflate or add buttons
     * again.
     */
    private boolean contentReady;

    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.dialogListener = listener;
        return this;
    }

    public CommomDialog setView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommomDialog setViewListener(ContentViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    @Override
    public void show() {
        if (!contentReady) {
            contentReady = true;
            // A nonzero layout id takes priority; title and button listener are then ignored.
            if (layoutId != 0) {
                // Inflated without a parent, so the root's layout_ params in the XML are not
                // applied by the inflater.
                View view = LayoutInflater.from(mContext).inflate(layoutId, null);
                setContentView(view);
                if (viewListener != null) {
                    viewListener.onView(view);
                }
            } else {
                // Passing null hides the title when titleVisible is false.
                setTitles(titleVisible ? title : null);
                setNegativeButton("取消", v -> {
                    // A null listener makes the button do only what CustomDialog does on click.
                    if (dialogListener != null) {
                        dialogListener.onNegativeClick(v);
                    }
                });
                setPositiveButton("确定", v -> {
                    if (dialogListener != null) {
                        dialogListener.onPositiveClick(v);
                    }
                });
            }
        }
        // Always reached, including on repeat calls after content was built.
        super.show();
    }

    /**
     * 自定义布局的绑定
     */
    public interface ContentViewListener {
        void onView(View view);
    }

    /**
     * 取消/确定按钮的回调
     */
    public interface OnCommomDialogListener {
        void onNegativeClick(View v);

        void onPositiveClick(View v);
    }
}
