// Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (JiGuang SDK, not served by any registry).
// Keeps the user's consent to push-data collection for this install; the JPush stand-in reads it.
package cn.jiguang.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class JCollectionAuth {

    static final String PREFS = "jcore_standin";
    static final String KEY_AUTH = "collection_auth";

    public static void setAuth(Context context, boolean auth) {
        prefs(context).edit().putBoolean(KEY_AUTH, auth).apply();
    }

    /** Read by the JPush stand-in: no id is issued before consent. */
    public static boolean isAuth(Context context) {
        return prefs(context).getBoolean(KEY_AUTH, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
