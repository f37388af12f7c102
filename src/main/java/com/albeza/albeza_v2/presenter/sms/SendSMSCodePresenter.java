/*
 * Requests an SMS code through SendSMSCodeRequest and reports the SendSMSCodeInfo to a
 * SendSMSCodeView. sendSMSCode shows loading, builds the request around the attached view and
 * forwards the caller's parameter map. On success, loading is hidden and the result is shown. On
 * error, the countdown is also cleared.
 */
package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.sms.SendSMSCodeRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 发送验证码
 */
public class SendSMSCodePresenter extends BasePresenter<SendSMSCodeView> implements MerchantApi.SendSmsCodeRequest {

    private SendSMSCodeRequest request;

    @Override
    public void sendSMSCode(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        request = new SendSMSCodeRequest(SendSMSCodeRequest.class.getSimpleName(), mView);
        request.sendSMSCode(mParams, new ApiCallbacks.ResultCallback<SendSMSCodeInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                // Runs before showError, so the countdown is already cleared when the message
                // appears.
                mView.clearSendSMSCodeCountdown();
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, SendSMSCodeInfo response) {
                mView.hideLoading();
                mView.showSendSMSCode(response);
            }
        });
    }

}
