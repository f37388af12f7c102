/*
 * loadWithdrawList implements the method from MerchantApi.ProgressCallback. It shows loading,
 * builds a WithdrawListRequest around the view and passes it a CodeResultCallback. That callback
 * always hides loading first, then either shows the page through showWithdrawList or reports the
 * failure according to its error code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.ProgressCallback;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.WithdrawListRequest;

/**
 * Pages through the withdrawal list, where loadWithdrawList supplies the page number and page size.
 */
public class WithdrawListPresenter extends BasePresenter<WithdrawListView> implements ProgressCallback {

    private static final String TAG = "WithdrawListPresenter";
    /**
     * Reassigned on every call, so it refers to the most recent request only.
     */
    private WithdrawListRequest request;

    @Override
    public void loadWithdrawList(int pageNo, int pageSize) {
        // No attached view means the method returns before loading is shown or a request is made.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new WithdrawListRequest(view);
        // pageNo and pageSize are forwarded without checks.
        request.reqWithdrawList(pageNo, pageSize, new CodeResultCallback<WithdrawllistRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, WithdrawllistRsBean.DataBean data, int count) {
                view.hideLoading();
                // The whole DataBean and its count reach the view unchanged.
                view.showWithdrawList(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    // Only NETWORK_ERROR reaches showNetworkError with its code; other codes give
                    // showError the message alone.
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
