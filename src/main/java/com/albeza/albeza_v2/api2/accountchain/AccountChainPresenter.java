/*
 * Loads one page of account chain entries for an AccountChainView. reqAccountChainList shows
 * loading and passes the page, page size, filters and a code-aware callback to the chain-package
 * AccountChainPresenter. Errors hide loading and are split by code:
 * ErrorResumeFunction.NETWORK_ERROR goes to showNetworkError with code and message, and any other
 * code goes to showError. Success hands the view the entries and a count.
 */
package com.albeza.albeza_v2.api2.accountchain;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class AccountChainPresenter extends BasePresenter<AccountChainView> implements MerchantApi.AccountChainListRequest {

    private static final String TAG = "AccountChainPresenter";
    private com.albeza.albeza_v2.chain.AccountChainPresenter accountChainModel;

    @Override
    public void reqAccountChainList(int page, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        accountChainModel = new com.albeza.albeza_v2.chain.AccountChainPresenter(view);
        accountChainModel.queryAccountChainList(page, pageSize, mParams, new ApiCallbacks.CodeResultCallback<List<AccountChainListRsBean.DataBean>>() {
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
            public void onSuccess(String tag, int code, List<AccountChainListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showAccountChains(response, count);
            }
        });

    }
}
