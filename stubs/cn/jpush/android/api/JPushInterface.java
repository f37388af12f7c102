// Stand-in for JPush's cn.jpush.android.api.JPushInterface (JPush Android client, not served by any registry).
// The registration id is made once per install (after collection consent) and kept in SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_standin";
    private static final String KEY_REG_ID = "registration_id";
    private static final String KEY_BADGE = "badge_number";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * The id of this install, or "" while the user has not agreed to collection (as the SDK
     * answers before its registration finished).
     */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REG_ID, "");
        if (id.isEmpty() && JCollectionAuth.isAuth(context)) {
            id = newRegistrationId();
            prefs.edit().putString(KEY_REG_ID, id).apply();
            log("registration id issued: " + id);
        }
        return id;
    }

    public static void setBadgeNumber(Context context, int number) {
        prefs(context).edit().putInt(KEY_BADGE, Math.max(0, number)).apply();
        log("badge number: " + number);
    }

    static void log(String msg) {
        if (debugMode) {
            Log.d(TAG, msg);
        }
    }

    private static String newRegistrationId() {
        // 19 hex digits, the length of the ids JPush hands out
        return UUID.randomUUID().toString().replace("-", "").substring(0, 19);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
