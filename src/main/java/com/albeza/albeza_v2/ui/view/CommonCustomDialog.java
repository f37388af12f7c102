/*
 * Binds the shared CustomDialog base to this class as its type argument, so chained calls stay
 * typed as CommonCustomDialog.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;

import com.albeza.common.lib.view.dialog.CustomDialog;

/**
 * 通用提示对话框：标题、内容、取消/确定（或单个）按钮；点击按钮先关闭对话框再回调
 */
public class CommonCustomDialog extends CustomDialog<CommonCustomDialog> {

    public CommonCustomDialog(Context context) {
        super(context);
    }

    /**
     * Static factory that only calls the constructor, for starting a call chain in one expression.
     */
    public static CommonCustomDialog with(Context context) {
        return new CommonCustomDialog(context);
    }
}
