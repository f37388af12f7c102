/*
 * Requests one page of balance-out records and shows it in a BalanceOutListView.
 * loadBalanceOutList implements the method from MerchantApi.PageCallback. It shows loading,
 * creates a BalanceOutListRequest bound to the view and forwards pageNo and pageSize. The callback
 * hides loading, then either passes the page to showBalance or reports the failure according to
 * its error code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.PageCallback;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.BalanceOutListRequest;

/**
 * loadBalanceOutList loads one page of balance-out records, given the page number and page size.
 */
public class BalanceOutListPresenter extends BasePresenter<BalanceOutListView> implements PageCallback {

    private static final String TAG = "BalanceOutListPresenter";
    /**
     * Overwritten on each load, so after two page loads in a row it refers to the second request.
     */
    private BalanceOutListRequest request;

    @Override
    public void loadBalanceOutList(int pageNo, int pageSize) {
        // A detached view ends the call early, with no loading shown and no request sent.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new BalanceOutListRequest(view);
        // pageNo and pageSize are not checked here; the caller's values go straight to
        // reqBalanceOutList.
        request.reqBalanceOutList(pageNo, pageSize, new CodeResultCallback<BalanceOutListRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, BalanceOutListRsBean.DataBean datas, int count) {
                view.hideLoading();
                // The DataBean and count are passed through unchanged.
                view.showBalance(datas, count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // NETWORK_ERROR goes to showNetworkError with its code; any other code becomes a
                // plain showError message.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
