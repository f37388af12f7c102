/*
 * Fetches a merchant address through a request object from the merchant2 package and shows its
 * body. loadExtra shows loading, and each callback hides it before reporting. Transport failures
 * and unsuccessful headers both end in showError, while a successful header hands only the body to
 * the view.
 */
package com.albeza.albeza_v2.merchant3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class MerAddressPresenter extends BasePresenter<MerAddressView> implements MerchantApi.ExtraLoadRequest {
    private static final String TAG = "MerAddressPresenter";
    private com.albeza.albeza_v2.merchant2.MerAddressPresenter merAddressRequest;

    @Override
    public void loadExtra(Map<String, Object> params) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        merAddressRequest = new com.albeza.albeza_v2.merchant2.MerAddressPresenter(mView);
        merAddressRequest.loadMerAddress(params, new ApiCallbacks.ResultCallback<MerAddress>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, MerAddress result) {
                mView.hideLoading();
                // The header's succeed flag decides the result, not the choice of callback, so
                // onSuccess can still carry a server-side failure message.
                if (result.getHeader().isSucceed()) {
                    mView.showMerAddress(result.getBody());
                } else {
                    mView.showError(result.getHeader().getErrMsg());
                }
            }
        });
    }
}
