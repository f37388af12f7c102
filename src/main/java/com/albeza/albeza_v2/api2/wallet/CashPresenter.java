/*
 * Requests a cash withdrawal by handing the parameters to a CloudCashPresenter built on the same
 * view. Loading is shown first and hidden when the callback reports success or failure. A
 * successful reply goes to onCashResult and a failure message goes to showError.
 */
package com.albeza.albeza_v2.api2.wallet;

import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.cloudcash.CloudCashPresenter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import java.util.Map;

/**
 * 余额提现: sends the screen's parameters and hands the reply to the view.
 */
public class CashPresenter extends BasePresenter<CashResultView> implements MerchantApi.CloudCashRequest {

    /**
     * Holds the delegate of the latest call; each reqCloudCloudCash replaces it with a new one.
     */
    private CloudCashPresenter request;

    @Override
    public void reqCloudCloudCash(Map<String, Object> params) {
        // When no view is attached, nothing is shown and nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        request = new CloudCashPresenter(mView);
        request.loadCloudCash(params, new ApiCallbacks.ResultCallback<CloudCloudCashInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CloudCloudCashInfo data) {
                mView.hideLoading();
                mView.onCashResult(data);
            }
        });
    }
}
