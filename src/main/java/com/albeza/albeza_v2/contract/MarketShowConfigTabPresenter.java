/*
 * Fetches the market show config tabs and hands them to a MarketShowConfigTabView. loadConfigTabs
 * implements the method from MerchantApi.ResetCallback. It shows loading, creates a
 * MarketShowConfigTabRequest around the view and passes a CodeResultCallback. The callback always
 * hides loading before it acts, then either shows the tab list or reports the failure by its error
 * code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.ResetCallback;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.MarketShowConfigTabRequest;

import java.util.List;

/**
 * loadConfigTabs() fetches the market show config tabs. This request takes no parameters.
 */
public class MarketShowConfigTabPresenter extends BasePresenter<MarketShowConfigTabView> implements ResetCallback {

    private static final String TAG = "MarketShowConfigTabPresenter";
    private MarketShowConfigTabRequest request;

    @Override
    public void loadConfigTabs() {
        // Without an attached view the method returns at once, so neither loading nor a request is
        // started.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        // Each loadConfigTabs() builds a new request, and only the latest is kept in the field.
        request = new MarketShowConfigTabRequest(view);
        request.reqMarketShowConfigTab(new CodeResultCallback<List<SelectMarketShowConfigTabRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<SelectMarketShowConfigTabRsBean.DataBean> datas, int count) {
                view.hideLoading();
                // The tab list and the response count go to the view as received, with no
                // filtering or sorting.
                view.showMarketShowConfigTab(datas,count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // NETWORK_ERROR keeps its code for showNetworkError; other codes give the view
                // only the message.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
