/*
 * Loads a market show list through a request object from the market package and passes the result
 * straight to the view. Both callbacks hide loading first; failures go to showError with the
 * callback's message.
 */
package com.albeza.albeza_v2.marketshow;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter extends BasePresenter<MarketShowView> implements MerchantApi.MarketShowBriefRequest {
    private static final String TAG = "MarketShowPresenter";
    private com.albeza.albeza_v2.market.MarketShowPresenter marketShowRequest;

    @Override
    public void reqMarketShowList(Map<String, Object> params) {
        if (!isViewAttached())
            return;
        // A new request is built on every call with the view. This method never calls showLoading
        // itself, but hideLoading runs in both callbacks.
        marketShowRequest = new com.albeza.albeza_v2.market.MarketShowPresenter(mView);
        marketShowRequest.loadMarketShowList(params, new ApiCallbacks.ResultCallback<List<MarketShowListData.DataBean>>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, List<MarketShowListData.DataBean> dataBeans) {
                mView.hideLoading();
                // The list is passed on as received, with no null or success-flag check.
                mView.showMarketShowList(dataBeans);
            }
        });
    }

}
