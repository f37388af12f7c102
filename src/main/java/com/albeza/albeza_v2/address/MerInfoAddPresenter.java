/*
 * Submits merchant registration data for a MerInfoAddView. submitRegister shows loading, wraps the
 * view in the merchant-package MerInfoAddPresenter and calls requestMerInfoAdd with the parameters
 * and a callback. Both branches hide loading first, then pass the view the error message or the
 * MerchantMerInfoAddInfo.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class MerInfoAddPresenter extends BasePresenter<MerInfoAddView> implements MerchantApi.MerchantRegisterRequest {

    private static final String TAG = "MerInfoAddPresenter";

    private com.albeza.albeza_v2.merchant.MerInfoAddPresenter merInfoAddModel;

    @Override
    public void submitRegister(Map<String, Object> mParams) {
        // A detached view stops the submission before loading is shown.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new helper is made on every submit, so the field holds only the latest one.
        merInfoAddModel = new com.albeza.albeza_v2.merchant.MerInfoAddPresenter(view);
        merInfoAddModel.requestMerInfoAdd(mParams, new ApiCallbacks.ResultCallback<MerchantMerInfoAddInfo>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, MerchantMerInfoAddInfo response) {
                view.hideLoading();
                view.showMerInfoAdd(response);
            }
        });
    }
}
