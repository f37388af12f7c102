/*
 * Accepts a file name only when it is non-empty, contains none of \ / : * ? " < > |, and ends in
 * .jpg, .jpeg or .png, ignoring case.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 上传文件名检查：不能为空、不含路径和非法字符，扩展名为图片格式
 */
public class FileNameUtils {

    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png"};

    private FileNameUtils() {
    }

    public static boolean isValidFileName(String fileName) {
        if (TextUtils.isEmpty(fileName) || fileName.matches(".*[\\\\/:*?\"<>|].*")) {
            return false;
        }
        // Locale.ROOT keeps lower-casing independent of the device language.
        String lower = fileName.toLowerCase(Locale.ROOT);
        for (String ext : IMAGE_EXTENSIONS) {
            // The length check rejects a bare extension such as ".png" with nothing before it.
            if (lower.endsWith(ext) && lower.length() > ext.length()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAccepted(String fileName) {
        return isValidFileName(fileName);
    }
}
