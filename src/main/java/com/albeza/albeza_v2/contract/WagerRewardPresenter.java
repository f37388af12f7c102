/*
 * loadWageRewards implements the method from MerchantApi.OrderPageRequest. It builds a
 * WagerRewardRequest around the view and forwards pageNo, pageSize and mParams with a
 * CodeResultCallback. Unlike the other presenters here, neither it nor its callbacks call
 * showLoading or hideLoading.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.OrderPageRequest;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.WagerRewardRequest;

import java.util.Map;

/**
 * Loads one page of wager reward data into a MonthlySalaryView through loadWageRewards.
 */
public class WagerRewardPresenter extends BasePresenter<MonthlySalaryView> implements OrderPageRequest {

    private static final String TAG = "WagerRewardPresenter";
    /**
     * Each call overwrites this reference with a new request.
     */
    private WagerRewardRequest request;

    @Override
    public void loadWageRewards(int pageNo, int pageSize, Map<String, Object> mParams) {
        // With no attached view the call returns and sends nothing.
        if(!isViewAttached()){
            return;
        }
        request = new WagerRewardRequest(view);
        request.reqWagereward(pageNo, pageSize, mParams, new CodeResultCallback<WagerewardRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, WagerewardRsBean.DataBean datas, int count) {
                // Only the DataBean reaches the view; the response count is dropped.
                view.showWagerReward(datas);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    // NETWORK_ERROR keeps its code for showNetworkError; any other code becomes
                    // just a message for showError.
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
