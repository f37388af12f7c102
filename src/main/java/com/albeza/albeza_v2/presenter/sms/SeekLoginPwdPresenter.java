/*
 * Sends the seekLoginPwdFirst request through a SeekLoginPwdRequest and reports the resulting
 * VerifySMSCodeInfo to a SeekLoginPwdView. reqSeekLoginPwdFirst shows loading, builds the request
 * around the attached view and calls seekLoginPwdFirst with the caller's parameter map. The
 * callback hides loading, then shows the error message or the result.
 */
package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.sms.SeekLoginPwdRequest;
import com.albeza.albeza_v2.model.sms.VerifySMSCodeRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 找回密码 第一个接口(核对短信验证码)
 */
public class SeekLoginPwdPresenter extends BasePresenter<SeekLoginPwdView> implements MerchantApi.SeekLoginPwdFirstRequest {

    private SeekLoginPwdRequest request;

    @Override
    public void reqSeekLoginPwdFirst(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The first constructor argument is the simple class name of VerifySMSCodeRequest.
        request = new SeekLoginPwdRequest(VerifySMSCodeRequest.class.getSimpleName(), mView);
        request.seekLoginPwdFirst(mParams, new ApiCallbacks.ResultCallback<VerifySMSCodeInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, VerifySMSCodeInfo response) {
                mView.hideLoading();
                mView.showSeekLoginPwd(response);
            }
        });
    }

}
