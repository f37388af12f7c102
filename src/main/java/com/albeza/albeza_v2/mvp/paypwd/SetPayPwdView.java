package com.albeza.albeza_v2.mvp.paypwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 验证原支付密码: the old pay password was accepted (onNextStep) or not.
 */
public interface SetPayPwdView extends BaseView {

    void onNextStep(String msg);

    void onPasswordError(String msg);
}
