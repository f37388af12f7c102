package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * 显示自定义布局的对话框：显示前把布局交给 ContentViewListener.onView 绑定
 */
public class CommomMagicalDialog extends Dialog {

    private final Context mContext;
    private int layoutId;
    private ContentViewListener viewListener;
    private boolean contentReady;

    public CommomMagicalDialog(Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static CommomMagicalDialog with(Context context) {
        return new CommomMagicalDialog(context);
    }

    public CommomMagicalDialog setView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommomMagicalDialog setViewListener(ContentViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    @Override
    public void show() {
        if (!contentReady && layoutId != 0) {
            contentReady = true;
            View view = LayoutInflater.from(mContext).inflate(layoutId, null);
            setContentView(view);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (viewListener != null) {
                viewListener.onView(view);
            }
        }
        super.show();
    }

    public interface ContentViewListener {
        void onView(View view);
    }
}
