// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (Umeng share SDK, not served by any registry).
// Tracks the shares in flight; release() drops their callbacks so a closed screen is not called back.
package com.umeng.socialize;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UMShareAPI {

    private static UMShareAPI instance;

    private final List<ShareAction> pending = new ArrayList<>();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    static synchronized UMShareAPI peek() {
        return instance;
    }

    public void release() {
        synchronized (pending) {
            for (ShareAction action : pending) {
                action.detach();
            }
            pending.clear();
        }
    }

    void track(ShareAction action) {
        synchronized (pending) {
            pending.add(action);
        }
    }

    void untrack(ShareAction action) {
        synchronized (pending) {
            pending.remove(action);
        }
    }
}
