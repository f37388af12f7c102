/*
 * Deletes one address by id through a DeleteAddressRequest, wrapping the call in the view's
 * loading indicator. It reports either the error message or the raw success string to a
 * DeleteAddressView.
 */
package com.albeza.albeza_v2.i.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.address.DeleteAddressRequest;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

public class DeleteAddressPresenter extends BasePresenter<DeleteAddressView> implements MerchantApi.ItemCallback {

    private DeleteAddressRequest deleteRequest;

    @Override
    public void deleteAddress(String addrId) {
        // No attached view means no indicator and no request.
        if(!isViewAttached())
            return;
        mView.showLoading();
        // A new request object, given the view, is made for each deletion.
        deleteRequest = new DeleteAddressRequest(mView);
        deleteRequest.deleteAddress(addrId, new ApiCallbacks.ResultCallback<String>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, String json) {
                mView.hideLoading();
                mView.onDeleteSuccess(json);
            }

        });
    }
}
