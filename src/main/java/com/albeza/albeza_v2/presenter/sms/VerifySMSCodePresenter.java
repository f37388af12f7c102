/*
 * Checks an SMS code through VerifySMSCodeRequest and reports the VerifySMSCodeInfo to a
 * VerifySMSCodeView. The request is built around the attached view and given its own class's
 * simple name as the first argument. Each callback hides loading before showing the error or the
 * result.
 */
package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.sms.VerifySMSCodeRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 核对短信验证码
 */
public class VerifySMSCodePresenter extends BasePresenter<VerifySMSCodeView> implements MerchantApi.ReportRequest {

    private VerifySMSCodeRequest request;

    /**
     * Checks an SMS code through verifySMSCode(). mParams goes straight to the request, and loading stays
     * shown until one of the two callbacks runs.
     */
    @Override
    public void verifySMSCode(Map<String, Object> mParams) {
        // A detached view makes the call return before loading is shown or a request is created.
        if (!isViewAttached()) return;
        mView.showLoading();
        request = new VerifySMSCodeRequest(VerifySMSCodeRequest.class.getSimpleName(), mView);
        request.verifySMSCode(mParams, new ApiCallbacks.ResultCallback<VerifySMSCodeInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, VerifySMSCodeInfo response) {
                mView.hideLoading();
                mView.showVerifySMSCode(response);
            }
        });
    }

}
