/*
 * Gathers small helpers: copying text to the clipboard with a toast, reading a file as Base64, and
 * fetching this device's push registration id.
 */
package com.albeza.albeza_v2.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import cn.jpush.android.api.JPushInterface;

/**
 * 剪贴板复制，以及上报设备信息、上传图片时用到的小工具
 */
public class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * 复制文字到剪贴板并提示"复制成功"
     */
    public static void copyText(Context context, CharSequence text) {
        // Null context or empty text does nothing and shows no toast.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            // The success toast shows only when the clipboard service was obtained.
            ToastUtils.showToast("复制成功");
        }
    }

    public static void copy(Context context, String text) {
        copyText(context, text);
    }

    /**
     * 文件内容的 base64（不换行）；读不到文件时为 ""
     */
    public static String encodeFileToBase64(String path) {
        // For a missing file length() is 0, and opening it throws FileNotFoundException, an
        // IOException, so the result is "".
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            // read may return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends.
            while (offset < data.length) {
                int read = in.read(data, offset, data.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            // Encodes only the offset bytes actually read, so a file that shrank after length()
            // was taken still encodes correctly.
            return Base64.encodeToString(data, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 本机的极光推送注册 id
     */
    public static String getJpushDevice() {
        // Uses the application context from AppContextUtil, so it needs no caller context.
        return JPushInterface.getRegistrationID(AppContextUtil.getContext());
    }
}
