/*
 * Wraps ActionSheetDialog with two fixed choices and reports them as 0 for the album and 1 for the
 * camera. builder must be called before show, setCancelable or setCanceledOnTouchOutside, because
 * the sheet creates its Dialog inside its own builder.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;

/**
 * 选择图片来源的底部弹窗："从相册选择"（0）和"拍照"（1）
 */
public class ActionPhotoDialog {

    private final ActionSheetDialog sheetDialog;
    private OnSheetPhotoItemClickListener listener;

    public ActionPhotoDialog(Activity activity) {
        sheetDialog = new ActionSheetDialog(activity);
    }

    public ActionPhotoDialog builder() {
        // The sheet numbers these items 1 and 2; the lambdas ignore that number and pass fixed 0
        // and 1 instead.
        sheetDialog.builder()
                .addSheetItem("从相册选择", which -> notifyItem(0))
                .addSheetItem("拍照", which -> notifyItem(1));
        return this;
    }

    private void notifyItem(int position) {
        // With no listener set, a choice only closes the sheet.
        if (listener != null) {
            listener.onSheetPhotoItemClick(position);
        }
    }

    public ActionPhotoDialog setCancelable(boolean cancelable) {
        sheetDialog.setCancelable(cancelable);
        return this;
    }

    public ActionPhotoDialog setCanceledOnTouchOutside(boolean cancel) {
        sheetDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setOnSheetPhotoItemClickListener(OnSheetPhotoItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        sheetDialog.show();
    }

    public interface OnSheetPhotoItemClickListener {
        /**
         * @param position 0 相册，1 拍照
         */
        void onSheetPhotoItemClick(int position);
    }
}
