/*
 * Declares the two calls SendSMSCodePresenter makes beyond those from BaseView: the result on
 * success, and clearing the countdown on error.
 */
package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;

/**
 * @描述 发送验证码
 */
public interface SendSMSCodeView extends BaseView {

    void showSendSMSCode(SendSMSCodeInfo sendSMSCodeInfo);

    /**
     * 清除短信验证码倒计时
     */
    void clearSendSMSCodeCountdown();
}
