// Stand-in for JPush's cn.jpush.android.ups.JPushUPSManager (JPush Android client, not served by any registry).
// registerToken answers asynchronously on the main thread with this install's registration id.
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {

    /** Return codes: 0 registered, -1 no app key, -2 collection not agreed to. */
    public static void registerToken(Context context, String appKey, String appSecret, String appId,
                                     final UPSRegisterCallBack callBack) {
        final TokenResult result;
        if (TextUtils.isEmpty(appKey)) {
            result = new TokenResult(null, -1);
        } else {
            String id = JPushInterface.getRegistrationID(context);
            result = id.isEmpty() ? new TokenResult(null, -2) : new TokenResult(id, 0);
        }
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callBack.onResult(result);
                }
            });
        }
    }
}
