/*
 * Sends params to a settlement-account update through a request object from the merchant2 package
 * and reports the outcome. Loading is shown before the request and hidden first in both callbacks.
 * The header's succeed flag then routes the header's errMsg either to showMerchantInfo or to
 * showError.
 */
package com.albeza.albeza_v2.merchant3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class MerchantInfoPresenter extends BasePresenter<MerchantInfoView> implements MerchantApi.ExtraLoadRequest {
    private static final String TAG = "MerchantInfoPresenter";
    private com.albeza.albeza_v2.merchant2.SettlementAccountPresenter merchantInfoRequest;

    /**
     * Submits params through updateSettlementAccount; skipped when no view is attached.
     */
    @Override
    public void loadExtra(Map<String, Object> params) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        merchantInfoRequest = new com.albeza.albeza_v2.merchant2.SettlementAccountPresenter(mView);
        merchantInfoRequest.updateSettlementAccount(params, new ApiCallbacks.ResultCallback<JsonHeader>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, JsonHeader json) {
                mView.hideLoading();
                if (json.getHeader().getSucceed()) {
                    // On success the view receives the header's errMsg text as its response
                    // string, since this response type carries no body here.
                    mView.showMerchantInfo(json.getHeader().getErrMsg());
                } else {
                    mView.showError(json.getHeader().getErrMsg());
                }
            }
        });
    }
}
