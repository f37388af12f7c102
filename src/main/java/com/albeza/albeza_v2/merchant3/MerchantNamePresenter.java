/*
 * Submits a merchant name change through a request object from the merchant2 package and reports
 * the result. Loading is shown before the request and hidden first in both callbacks. The header's
 * succeed flag then sends the header's errMsg either to showMerchantNameUpdated or to showError.
 */
package com.albeza.albeza_v2.merchant3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class MerchantNamePresenter extends BasePresenter<MerchantNameView> implements MerchantApi.UpdateMerchantNameRequest {
    private static final String TAG = "MerchantNamePresenter";
    private com.albeza.albeza_v2.merchant2.MerchantNamePresenter merchantNameRequest;

    /**
     * Submits the name change through updateMerchantName; skipped when no view is attached.
     */
    @Override
    public void updateMerchantName(Map<String, Object> params) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        merchantNameRequest = new com.albeza.albeza_v2.merchant2.MerchantNamePresenter(mView);
        merchantNameRequest.updateMerchantName(params, new ApiCallbacks.ResultCallback<JsonHeader>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, JsonHeader json) {
                mView.hideLoading();
                if (json.getHeader().getSucceed()) {
                    // On success the view receives the header's errMsg string as the confirmation
                    // text, even though the parameter is named succeed.
                    mView.showMerchantNameUpdated(json.getHeader().getErrMsg());
                } else {
                    mView.showError(json.getHeader().getErrMsg());
                }
            }
        });
    }
}
