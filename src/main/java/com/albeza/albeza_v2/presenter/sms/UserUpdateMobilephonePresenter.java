/*
 * Sends a mobile-number change through UserUpdateMobilephoneRequest and reports the
 * UserUpdateMobilephoneInfo to a UserUpdateMobilephoneView. reqUserUpdateMobilephone shows
 * loading, builds the request around the attached view and calls updateMobilephone with the
 * caller's parameter map. The callback hides loading, then shows the error message or the result.
 */
package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.sms.UserUpdateMobilephoneRequest;
import com.albeza.albeza_v2.model.sms.VerifySMSCodeRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 用户修改手机号码(更换新手机号)
 */
public class UserUpdateMobilephonePresenter extends BasePresenter<UserUpdateMobilephoneView> implements MerchantApi.UserUpdateMobileRequest {

    private UserUpdateMobilephoneRequest request;

    @Override
    public void reqUserUpdateMobilephone(Map<String, Object> mParams) {
        // No request is made and nothing is shown when isViewAttached() is false.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The first constructor argument is the simple class name of VerifySMSCodeRequest.
        request = new UserUpdateMobilephoneRequest(VerifySMSCodeRequest.class.getSimpleName(), mView);
        request.updateMobilephone(mParams, new ApiCallbacks.ResultCallback<UserUpdateMobilephoneInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, UserUpdateMobilephoneInfo response) {
                mView.hideLoading();
                mView.showUserUpdateMobilephone(response);
            }
        });
    }

}
