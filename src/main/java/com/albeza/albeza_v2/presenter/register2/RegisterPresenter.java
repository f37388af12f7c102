/*
 * Runs a registration by delegating to the RegisterPresenter in the register package and reports
 * the RegisterInfo to a RegisterView. reqRegister shows loading, builds that delegate around the
 * attached view and calls register with the caller's parameter map. The callback hides loading
 * before showing the error message or the result.
 */
package com.albeza.albeza_v2.presenter.register2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.RegisterInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 用户注册
 */
public class RegisterPresenter extends BasePresenter<RegisterView> implements MerchantApi.RegisterRequest {

    private static final String TAG = "RegisterPresenter";
    /**
     * Written fully qualified because this class has the same simple name as the delegate.
     */
    private com.albeza.albeza_v2.presenter.register.RegisterPresenter request;

    @Override
    public void reqRegister(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        request = new com.albeza.albeza_v2.presenter.register.RegisterPresenter(mView);
        request.register(mParams, new ApiCallbacks.ResultCallback<RegisterInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, RegisterInfo response) {
                mView.hideLoading();
                mView.showRegister(response);
            }
        });
    }

}
