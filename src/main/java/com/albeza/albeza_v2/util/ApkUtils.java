/*
 * Hands an apk download address to whatever app handles the VIEW intent for it, and shows a toast
 * when no such app exists.
 */
package com.albeza.albeza_v2.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.albeza.common.lib.utils.ToastUtils;

/**
 * 安装包下载：把 apk 下载地址交给系统（浏览器/下载管理）下载安装
 */
public class ApkUtils {

    private ApkUtils() {
    }

    public static void installApk(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when context is not an Activity, since starting an activity from a non-Activity
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("无法打开下载地址");
        }
    }
}
