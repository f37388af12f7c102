package com.albeza.albeza_v2.api2.pay;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 支付密码收银台: a payment still pending, or refused.
 */
public interface PayPasswordView extends BaseView {

    default void onPayPending(String msg) {
    }

    default void onPayError(String msg) {
    }

    default void onMessage(String msg) {
    }
}
