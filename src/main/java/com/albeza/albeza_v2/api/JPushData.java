/*
 * Holds one shared instance, created lazily on first call by double-checked locking on a volatile
 * field.
 */
package com.albeza.albeza_v2.api;

/**
 * 描述：    推送数据（单例）
 */

public class JPushData {
    private static volatile JPushData instance;

    private JPushData() {
    }

    public static JPushData getInstance() {
        if (instance == null) {
            synchronized (JPushData.class) {
                if (instance == null) {
                    instance = new JPushData();
                }
            }
        }
        return instance;
    }
}
