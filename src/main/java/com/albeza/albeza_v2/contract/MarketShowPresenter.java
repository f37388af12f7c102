/*
 * Loads the market show list for the filters in mParams and shows it in a MarketShowView.
 * reqMarketShowList implements the method of the imported MerchantApi.MarketShowListRequest
 * interface. It shows loading, builds the request object around the view and forwards the map. The
 * callback hides loading, then passes the list and its count on, or reports the failure by error
 * code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.MarketShowListRequest;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter extends BasePresenter<MarketShowView> implements MarketShowListRequest {

    private static final String TAG = "MarketShowPresenter";
    /**
     * Written with its full package name because the simple name MarketShowListRequest already
     * refers to the imported MerchantApi interface that this class implements.
     */
    private com.albeza.albeza_v2.model.request.MarketShowListRequest request;

    @Override
    public void reqMarketShowList(Map<String, Object> mParams) {
        // A detached view ends the call before loading or the request starts.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.model.request.MarketShowListRequest(view);
        request.reqMarketShowList(mParams, new CodeResultCallback<List<MarketShowListData.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<MarketShowListData.DataBean> datas, int count) {
                view.hideLoading();
                view.showMarketShowList(datas,count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    // NETWORK_ERROR goes to showNetworkError with the code; every other code
                    // reaches showError as the message alone.
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
