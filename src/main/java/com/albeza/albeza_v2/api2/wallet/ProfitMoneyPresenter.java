/*
 * Loads the profit wallet balance by handing the parameters to a CloudPayProfitNewPresenter built
 * on the same view. Loading is shown first and hidden on either callback. A successful reply goes
 * to showProfitInfo and a failure message goes to showError.
 */
package com.albeza.albeza_v2.api2.wallet;

import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.cloudcash.CloudPayProfitNewPresenter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import java.util.Map;

/**
 * 收益钱包余额: sends the screen's parameters and hands the reply to the view.
 */
public class ProfitMoneyPresenter extends BasePresenter<ProfitMoneyView> implements MerchantApi.CloudPayProfitRequest {

    /**
     * Holds the delegate of the most recent call; each reqCloudPayProfitNew overwrites it with a
     * fresh instance.
     */
    private CloudPayProfitNewPresenter request;

    @Override
    public void reqCloudPayProfitNew(Map<String, Object> params) {
        // With no attached view the request is skipped entirely.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        request = new CloudPayProfitNewPresenter(mView);
        request.loadCloudPayProfitNew(params, new ApiCallbacks.ResultCallback<CloudPayProfitNewInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CloudPayProfitNewInfo data) {
                mView.hideLoading();
                mView.showProfitInfo(data);
            }
        });
    }
}
