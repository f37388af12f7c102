/*
 * Loads the profit wallet bill for the screen. reqProfitDetail shows the loading state and hands
 * the params unchanged to a new CloudPayProfitDetailNewPresenter built on the same view. On its
 * reply it hides loading and passes the data to showProfit or the message to showError.
 */
package com.albeza.albeza_v2.presenter.profit;

import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.cloudcash.CloudPayProfitDetailNewPresenter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import java.util.Map;

/**
 * 收益钱包账单(收入/提现): sends the screen's parameters and hands the reply to the view.
 */
public class ProfitDetailPresenter extends BasePresenter<ProfitDetailView> {

    /**
     * Replaced on every reqProfitDetail call, so it holds only the latest request's helper.
     */
    private CloudPayProfitDetailNewPresenter request;

    public void reqProfitDetail(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        request = new CloudPayProfitDetailNewPresenter(mView);
        request.loadCloudPayProfitDetailNew(params, new ApiCallbacks.ResultCallback<CloudPayProfitDetailNewInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CloudPayProfitDetailNewInfo data) {
                mView.hideLoading();
                mView.showProfit(data);
            }
        });
    }
}
