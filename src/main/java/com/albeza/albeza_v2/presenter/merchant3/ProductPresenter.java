/*
 * Fetches merchant products as a ContentBeanInfo through a MerchantProductPresenter and hands them
 * to a ProductView. reqMerchantGetProduct returns at once if no view is attached. Otherwise it
 * shows loading, creates the delegate around the view and calls loadProducts with the caller's
 * map, and the callback hides loading before showing the error or the result.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.merchant.MerchantProductPresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class ProductPresenter extends BasePresenter<ProductView> implements MerchantApi.MerchantProductRequest {

    private static final String TAG = "ProductPresenter";
    private MerchantProductPresenter request;

    @Override
    public void reqMerchantGetProduct(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        request = new MerchantProductPresenter(mView);
        request.loadProducts(mParams, new ApiCallbacks.ResultCallback<ContentBeanInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, ContentBeanInfo response) {
                mView.hideLoading();
                mView.showProduct(response);
            }
        });

    }
}
