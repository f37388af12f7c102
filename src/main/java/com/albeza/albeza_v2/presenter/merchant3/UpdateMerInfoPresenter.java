/*
 * Sends a merchant-info update through a MerchantUpdatePresenter and reports the returned
 * MerchantUpdateMerInfo to an UpdateMerInfoView. reqMerchantUpdateMerInfo shows loading, builds
 * the delegate around the attached view and calls updateMerchantInfo with the caller's parameter
 * map. Both callback branches hide loading before showing the error message or the update result.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.merchant.MerchantUpdatePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 商户修改信息
 */
public class UpdateMerInfoPresenter extends BasePresenter<UpdateMerInfoView> implements MerchantApi.MerchantUpdateInfoRequest {

    private static final String TAG = "UpdateMerInfoPresenter";
    private MerchantUpdatePresenter request;

    @Override
    public void reqMerchantUpdateMerInfo(Map<String, Object> mParams) {
        // Without an attached view, the update is not sent at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        request = new MerchantUpdatePresenter(mView);
        request.updateMerchantInfo(mParams, new ApiCallbacks.ResultCallback<MerchantUpdateMerInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, MerchantUpdateMerInfo response) {
                mView.hideLoading();
                mView.showUpdateMerInfo(response);
            }
        });
    }

}
