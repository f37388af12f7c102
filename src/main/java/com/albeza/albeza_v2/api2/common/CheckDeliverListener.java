package com.albeza.albeza_v2.api2.common;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 划拨: the SN range checks of the send-out screen.
 */
public interface CheckDeliverListener extends BaseView {

    default void onSnQueried(String maxCountStr, int maxCount) {
    }

    default void onResultError(int code, String msg) {
    }

    default void onOrderError(String msg) {
    }
}
