/*
 * Looks up balance type data for one balanceType string and shows it in a BalanceTypeView.
 * loadBalanceType implements the method from MerchantApi.CodeCallback. It shows loading, creates a
 * BalanceTypeRequest around the view and waits on a CodeResultCallback. Each outcome first hides
 * loading, then either delivers the DataBean or reports the error according to its code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.CodeCallback;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.BalanceTypeRequest;

/**
 * loadBalanceType passes the balanceType string to the request as given.
 */
public class BalanceTypePresenter extends BasePresenter<BalanceTypeView> implements CodeCallback {

    private static final String TAG = "BalanceTypePresenter";
    /**
     * Replaced on every call; only the newest request is referenced.
     */
    private BalanceTypeRequest request;

    @Override
    public void loadBalanceType(String balanceType) {
        // No attached view means an early return, before loading is shown.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new BalanceTypeRequest(view);
        request.reqBalanceType(balanceType, new CodeResultCallback<BalanceTypeRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, BalanceTypeRsBean.DataBean data, int count) {
                view.hideLoading();
                // Only the DataBean reaches the view, and the count is dropped.
                view.showBalanceType(data);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // A network failure keeps its code for showNetworkError; any other failure passes
                // just the message to showError.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
