/*
 * Shows a new-version dialog and routes its buttons to listeners set through the Builder. The
 * Builder collects flag, URL, description and three listeners, and build() copies them into final
 * fields. show() builds the dialog: the negative button calls the cancel listener, and the
 * positive button calls the download listener. If no download listener is set, the positive button
 * falls back to download(). download() passes the URL to ApkUtils, or reports a cancelled download
 * when the URL is empty.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.ui.view.CommonCustomDialog;

/**
 * 版本更新提示：显示新版本说明，"立即更新"时回调下载监听（由页面决定何时开始下载），
 * "取消"时回调取消监听。更新标志 "2" 为强制更新（不能用返回键关闭）。
 * 下载交给 ApkUtils（系统下载并安装）。
 */
public class AppUpdateManager {

    private final Context mContext;
    private final String downFlag;
    private final String downloadUrl;
    private final String description;
    private final UpdateCancelListener cancelListener;
    private final UpdateDownloadListener downloadListener;
    private final DownloadCancelListener downloadCancelListener;

    /**
     * Copies Builder state once, so later Builder changes do not affect an already built manager.
     */
    private AppUpdateManager(Builder builder) {
        this.mContext = builder.context;
        this.downFlag = builder.downFlag;
        this.downloadUrl = builder.downloadUrl;
        this.description = builder.description;
        this.cancelListener = builder.cancelListener;
        this.downloadListener = builder.downloadListener;
        this.downloadCancelListener = builder.downloadCancelListener;
    }

    /**
     * Entry point; chain setters, then build(), then show().
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * 更新标志：0 不更新，1 可选更新，2 强制更新
     */
    public String getDownFlag() {
        return downFlag;
    }

    /**
     * 显示更新提示
     */
    public void show() {
        // A flag of "2" turns the negative button into an exit button and makes the dialog
        // non-cancelable; any other value, including null, is treated as optional.
        CommonCustomDialog dialog = CommonCustomDialog.with(mContext)
                .setTitles("发现新版本")
                .setMessage(TextUtils.isEmpty(description) ? "有新的版本可以更新" : description)
                .setNegativeButton("2".equals(downFlag) ? "退出" : "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no cancel listener set, this button does nothing here beyond what
                        // CommonCustomDialog does on click.
                        if (cancelListener != null) {
                            cancelListener.onUpdateCancel();
                        }
                    }
                })
                .setPositiveButton("立即更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A registered download listener replaces the built-in download, so the
                        // page decides when to call download or startDownload itself.
                        if (downloadListener != null) {
                            downloadListener.onUpdateDownload();
                        } else {
                            download(mContext);
                        }
                    }
                });
        // For a forced update, the back key cannot close the dialog; the negative button is then
        // the way out.
        dialog.setCancelable(!"2".equals(downFlag));
        // Taps outside never close the dialog, whatever the flag.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 开始下载新版本；没有下载地址时按取消下载处理
     */
    public void download(Context context) {
        // A null or empty URL never reaches ApkUtils; the download cancel listener is told
        // instead, if set.
        if (TextUtils.isEmpty(downloadUrl)) {
            if (downloadCancelListener != null) {
                downloadCancelListener.onDownloadCancel();
            }
            return;
        }
        ApkUtils.installApk(context, downloadUrl);
    }

    /**
     * Same as download; an Activity is one valid Context.
     */
    public void startDownload(Activity activity) {
        download(activity);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to optional update when setDownFlag is never called.
         */
        private String downFlag = "1";
        private String downloadUrl;
        private String description;
        private UpdateCancelListener cancelListener;
        private UpdateDownloadListener downloadListener;
        private DownloadCancelListener downloadCancelListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setDownFlag(String flag) {
            this.downFlag = flag;
            return this;
        }

        /**
         * 是否为用户手动检查（仅影响提示文字的来源，这里与自动检查相同）
         */
        public Builder setManualCheck(boolean manualCheck) {
            return this;
        }

        /**
         * 下载进度由系统下载显示
         */
        public Builder setShowProgress(boolean showProgress) {
            return this;
        }

        public Builder setDownloadUrl(String url) {
            this.downloadUrl = url;
            return this;
        }

        public Builder setUpdateDesc(String desc) {
            this.description = desc;
            return this;
        }

        public Builder setUpdateCancelListener(UpdateCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setUpdateDownloadListener(UpdateDownloadListener listener) {
            this.downloadListener = listener;
            return this;
        }

        public Builder setDownloadCancelListener(DownloadCancelListener listener) {
            this.downloadCancelListener = listener;
            return this;
        }

        /**
         * Fields left unset stay null, and each null listener is checked before use.
         */
        public AppUpdateManager build() {
            return new AppUpdateManager(this);
        }
    }

    /**
     * 取消更新
     */
    public interface UpdateCancelListener {
        void onUpdateCancel();
    }

    /**
     * 点击"立即更新"
     */
    public interface UpdateDownloadListener {
        void onUpdateDownload();
    }

    /**
     * 取消下载
     */
    public interface DownloadCancelListener {
        void onDownloadCancel();
    }
}
