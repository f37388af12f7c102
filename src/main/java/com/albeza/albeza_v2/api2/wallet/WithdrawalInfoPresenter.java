/*
 * Loads the withdrawal information by handing the parameters to a
 * CloudHappySendWithdrawalsPresenter built on the same view. Loading is shown before the call and
 * hidden in both callbacks. A successful reply goes to showWithdrawalInfo and a failure message
 * goes to showError.
 */
package com.albeza.albeza_v2.api2.wallet;

import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.cloudcash.CloudHappySendWithdrawalsPresenter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import java.util.Map;

/**
 * 提现信息(到账卡、限额、费率): sends the screen's parameters and hands the reply to the view.
 */
public class WithdrawalInfoPresenter extends BasePresenter<WithdrawalInfoView> implements MerchantApi.CloudHappySendWithdrawalsRequest {

    /**
     * Holds the delegate created by the latest call; every reqCloudHappySendWithdrawals replaces
     * it with a new one.
     */
    private CloudHappySendWithdrawalsPresenter request;

    @Override
    public void reqCloudHappySendWithdrawals(Map<String, Object> params) {
        // Without an attached view, no loading is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        request = new CloudHappySendWithdrawalsPresenter(mView);
        request.loadCloudHappySendWithdrawals(params, new ApiCallbacks.ResultCallback<CloudHappySendWithdrawalsInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CloudHappySendWithdrawalsInfo data) {
                mView.hideLoading();
                mView.showWithdrawalInfo(data);
            }
        });
    }
}
