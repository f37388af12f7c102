/*
 * Static wrappers over android.util.Log: log writes at debug level and print at info level, under
 * the fixed tag unless one is passed; a null message prints as "null".
 */
package app.shop.config.log;

import android.util.Log;

/**
 * description：shop_library 的日志工具
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void print(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
