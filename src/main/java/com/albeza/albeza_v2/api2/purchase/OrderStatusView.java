package com.albeza.albeza_v2.api2.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the purchase requests report to their screen.
 */
public interface OrderStatusView extends BaseView {

    default void onCancelSuccess(String msg) {
    }

    default void onOrderCancelError(String msg) {
    }
}
