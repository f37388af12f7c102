/*
 * Loads merchant product data for a MerProductView. reqMerchantGetMerProduct shows loading, wraps
 * the view in the merchant-package MerProductPresenter and calls requestMerProduct with the
 * parameters and a callback. Both branches hide loading, then give the view the error message or
 * the ServiceInfo result.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class MerProductPresenter extends BasePresenter<MerProductView> implements MerchantApi.MerchantProductListRequest {

    private static final String TAG = "MerProductPresenter";

    private com.albeza.albeza_v2.merchant.MerProductPresenter merProductModel;

    @Override
    public void reqMerchantGetMerProduct(Map<String, Object> mParams) {
        // Without an attached view, nothing is shown or requested.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new helper on each call replaces the earlier one.
        merProductModel = new com.albeza.albeza_v2.merchant.MerProductPresenter(view);
        merProductModel.requestMerProduct(mParams, new ApiCallbacks.ResultCallback<ServiceInfo>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, ServiceInfo response) {
                view.hideLoading();
                view.showMerProduct(response);
            }
        });
    }
}
