/*
 * Declares the method VerifySMSCodePresenter calls with the VerifySMSCodeInfo after a successful
 * check.
 */
package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;

/**
 * @描述 核对短信验证码
 */
public interface VerifySMSCodeView extends BaseView {

    void showVerifySMSCode(VerifySMSCodeInfo verifySMSCodeInfo);
}
