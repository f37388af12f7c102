/*
 * Loads one page of transaction chain entries for a TransChainView. reqTransChainList shows
 * loading and passes the page number, page size, filters and a code-aware callback to the
 * chain-package TransChainPresenter. Errors hide loading and are split by code:
 * ErrorResumeFunction.NETWORK_ERROR goes to showNetworkError with code and message, and any other
 * code goes to showError. Success hands the view the entries and a count.
 */
package com.albeza.albeza_v2.api2.accountchain;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransChainPresenter extends BasePresenter<TransChainView> implements MerchantApi.TransChainListRequest {

    private static final String TAG = "TransChainPresenter";
    private com.albeza.albeza_v2.chain.TransChainPresenter transChainModel;

    @Override
    public void reqTransChainList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        transChainModel = new com.albeza.albeza_v2.chain.TransChainPresenter(view);
        transChainModel.queryTransChainList(pageNo, pageSize, mParams, new ApiCallbacks.CodeResultCallback<List<TransChainListRsBean.DataBean>>() {
            @Override
            public void onError(String tag, int code, String message) {
                view.hideLoading();
                // The code reaches the view only for network errors; for any other code the view
                // gets the message alone.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else
                    view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<TransChainListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showTransChains(response, count);
            }
        });

    }
}
