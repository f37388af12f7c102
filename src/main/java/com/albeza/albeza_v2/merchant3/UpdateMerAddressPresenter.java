/*
 * Updates a merchant's address by passing the merchant number and address to a request object from
 * the merchant2 package. Loading is shown first and hidden at the start of both callbacks. The
 * header's succeed flag and errMsg are read once, and they decide between the view's result
 * callback and showError.
 */
package com.albeza.albeza_v2.merchant3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.UpdateMerAddress;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

public class UpdateMerAddressPresenter extends BasePresenter<UpdateMerAddressView> implements MerchantApi.PairUpdateRequest {
    private static final String TAG = "UpdateMerAddressPresenter";
    private com.albeza.albeza_v2.merchant2.UpdateMerAddressPresenter updateMerAddressRequest;

    @Override
    public void updateMerAddress(String merchantNo, String address) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        updateMerAddressRequest = new com.albeza.albeza_v2.merchant2.UpdateMerAddressPresenter(mView);
        updateMerAddressRequest.updateMerAddress(merchantNo, address, new ApiCallbacks.ResultCallback<UpdateMerAddress>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, UpdateMerAddress result) {
                mView.hideLoading();
                boolean isSucceed = result.getHeader().isSucceed();
                String message = result.getHeader().getErrMsg();
                if (isSucceed) {
                    // This branch runs only when isSucceed is true, so the success argument the
                    // view receives here is always true. Failures reach the view through showError
                    // instead.
                    mView.onUpdateMerAddressResult(isSucceed, message);
                } else {
                    mView.showError(message);
                }
            }
        });
    }
}
