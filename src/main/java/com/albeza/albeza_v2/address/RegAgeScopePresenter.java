/*
 * Requests RegAgeScopeInfo for a RegAgeScopeView. reqMerchantRegAgeScope shows loading, wraps the
 * view in the merchant-package RegAgeScopePresenter and calls requestRegAgeScope with the map and
 * a callback. Both branches hide loading, then pass the error message or the result to the view.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class RegAgeScopePresenter extends BasePresenter<RegAgeScopeView> implements MerchantApi.MerchantAgeScopeRequest {

    private static final String TAG = "RegAgeScopePresenter";

    private com.albeza.albeza_v2.merchant.RegAgeScopePresenter regAgeScopeModel;

    @Override
    public void reqMerchantRegAgeScope(Map<String, Object> map) {
        // A detached view ends the call before loading is shown or the request is sent.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        regAgeScopeModel = new com.albeza.albeza_v2.merchant.RegAgeScopePresenter(view);
        regAgeScopeModel.requestRegAgeScope(map, new ApiCallbacks.ResultCallback<RegAgeScopeInfo>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, RegAgeScopeInfo response) {
                view.hideLoading();
                view.showRegAgeScope(response);
            }
        });
    }
}
