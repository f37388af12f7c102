/*
 * Holds the app's fixed feature switch for the device-pickup entry, exposed through a getter.
 */
package com.albeza.albeza_v2.util;

/**
 * 应用的功能开关
 */
public class AppFlagUtils {

    /** 本应用不隐藏"领取机具"入口 */
    private static final boolean PURCHASE_HIDDEN = false;

    private AppFlagUtils() {
    }

    public static boolean isPurchaseHidden() {
        return PURCHASE_HIDDEN;
    }
}
