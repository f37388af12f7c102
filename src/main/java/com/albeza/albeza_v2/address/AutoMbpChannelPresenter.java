/*
 * Loads AutoMbpChannelInfo for an AutoMbpChannelView. The request method shows loading, wraps the
 * view in a merchant-package helper and passes it the parameters and a callback. The callback's
 * error and success branches each hide loading before handing the view the message or the result.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class AutoMbpChannelPresenter extends BasePresenter<AutoMbpChannelView> implements MerchantApi.AutoMbpChannelRequest {

    private static final String TAG = "AutoMbpChannelPresenter";
    private com.albeza.albeza_v2.merchant.AutoMbpChannelPresenter autoMbpChannelModel;

    @Override
    public void reqAutoCheckGetAutoMbpChannel(Map<String, Object> mParams) {
        // With no attached view, nothing is requested and loading is never shown.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new helper is made on each call, so the field holds only the latest one.
        autoMbpChannelModel = new com.albeza.albeza_v2.merchant.AutoMbpChannelPresenter(view);
        autoMbpChannelModel.queryAutoMbpChannel(mParams, new ApiCallbacks.ResultCallback<AutoMbpChannelInfo>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, AutoMbpChannelInfo response) {
                view.hideLoading();
                view.showAutoMbpChannel(response);
            }
        });

    }
}
