package com.albeza.albeza_v2.presenter.paypwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 修改支付密码: the outcome of changing the pay password.
 */
public interface PayPwdCallback extends BaseView {

    void onModifySuccess(String message);

    void onError(String message);
}
