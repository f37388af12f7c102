package com.albeza.albeza_v2.presenter.paypwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 设置支付密码: the outcome of setting the pay password.
 */
public interface SetPayPwdView extends BaseView {

    void onSetSuccess(String message);

    void showSetResult(String msg);

    void onError(String message);
}
