/*
 * Requests an address lookup by location for an attached AddressByLocationView: it shows a loading
 * indicator, hands the parameter map to a merchant-package model built around the same view, and
 * on completion hides the indicator and shows either the failure message or the
 * AddressByLocationInfo result.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;

import java.util.Map;

public class AddressByLocationPresenter extends com.albeza.common.lib.mvp.base.presenter.BasePresenter<AddressByLocationView> implements Contracts.AddressByLocationRequest {

    private static final String TAG = "AddressByLocationPresenter";
    /**
     * Replaced with a new instance on every request.
     */
    private com.albeza.albeza_v2.merchant.AddressByLocationPresenter model;

    @Override
    public void reqMerchantGetAddressByLocation(Map<String, Object> mParams) {
        // With no view attached the call returns before any loading indicator or request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.merchant.AddressByLocationPresenter(mView);
        model.requestAddressByLocation(mParams, new ResultCallback<AddressByLocationInfo>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, AddressByLocationInfo rs) {
                mView.hideLoading();
                mView.showAddressByLocation(rs);
            }
        });
    }
}
