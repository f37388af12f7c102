package com.albeza.albeza_v2.api2.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the order cancel and receipt requests report to their screen. A screen that takes every
 * outcome as one message overrides onRequestFailed only.
 */
public interface OrderStatusView extends BaseView {

    default void onCancelSuccess(String msg) {
        onRequestFailed(msg);
    }

    default void onOrderCancelError(String msg) {
        onRequestFailed(msg);
    }

    default void onRequestFailed(String msg) {
    }
}
