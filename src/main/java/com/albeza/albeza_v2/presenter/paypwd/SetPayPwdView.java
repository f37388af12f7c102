package com.albeza.albeza_v2.presenter.paypwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 设置支付密码: the outcome of setting the pay password (onSetSuccess or onError), and of
 * checking the old one first (onNextStep, or onPasswordError, which passes on as onError).
 * A screen overrides only the names it uses.
 */
public interface SetPayPwdView extends BaseView {

    default void onSetSuccess(String message) {
    }

    default void showSetResult(String msg) {
    }

    default void onError(String message) {
        showError(message);
    }

    default void onNextStep(String msg) {
    }

    default void onPasswordError(String msg) {
        onError(msg);
    }
}
