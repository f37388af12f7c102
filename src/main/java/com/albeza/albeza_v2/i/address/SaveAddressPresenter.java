/*
 * Saves an address from a parameter map through a SaveAddressRequest. Once the loading indicator
 * is hidden, it passes the single AddressInfo.DataBean returned, or the failure message, to a
 * SaveAddressView.
 */
package com.albeza.albeza_v2.i.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.model.address.SaveAddressRequest;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class SaveAddressPresenter extends BasePresenter<SaveAddressView>
        implements MerchantApi.AddressSaveRequest {

    private SaveAddressRequest saveRequest;

    @Override
    public void saveAddress(Map<String, Object> mParams) {
        // Returns at once when no view is attached, so the map is never sent.
        if(!isViewAttached())
            return;
        mView.showLoading();
        // The field is overwritten per call, and the presenter passes the map on without reading
        // it.
        saveRequest = new SaveAddressRequest(mView);
        saveRequest.saveAddress(mParams, new ApiCallbacks.ResultCallback<AddressInfo.DataBean>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, AddressInfo.DataBean data) {
                mView.hideLoading();
                mView.onSaveSuccess(data);
            }

        });
    }

}
