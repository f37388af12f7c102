package com.albeza.albeza_v2.api2.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the deliver requests (the SN checks of the ship-out and send-out screens) report to their
 * screen. onCheckDeliverSuccess passes on as onSnQueried, onOrderLoadFailed as onOrderError, so a
 * screen overrides only the name it uses.
 */
public interface CheckDeliverListener extends BaseView {

    default void onCheckDeliverSuccess(String msg, int count) {
        onSnQueried(msg, count);
    }

    default void onSnQueried(String maxCountStr, int maxCount) {
    }

    default void onOrderLoadFailed(String msg) {
        onOrderError(msg);
    }

    default void onOrderError(String msg) {
    }

    default void onResultError(int code, String msg) {
    }
}
