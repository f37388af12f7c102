/*
 * Requests RequireItemInfo for a RequireView. reqMerchantGetRequire shows loading, wraps the view
 * in the merchant-package RequireItemPresenter and calls requestRequireItem with the map and a
 * callback. Both branches hide loading, then send the error message to showError or the result to
 * showRequire, which by default forwards it to onRequireInfoLoaded.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class RequirePresenter extends BasePresenter<RequireView> implements MerchantApi.MerchantRequireRequest {

    private static final String TAG = "RequirePresenter";

    private com.albeza.albeza_v2.merchant.RequireItemPresenter requireModel;

    @Override
    public void reqMerchantGetRequire(Map<String, Object> map) {
        // Returns before any request when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        requireModel = new com.albeza.albeza_v2.merchant.RequireItemPresenter(view);
        requireModel.requestRequireItem(map, new ApiCallbacks.ResultCallback<RequireItemInfo>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, RequireItemInfo response) {
                view.hideLoading();
                view.showRequire(response);
            }
        });
    }
}
