/*
 * Fetches the alliance level list for an AllianceLevelView and reports the outcome to that view.
 * loadAllianceLevels implements the method declared by MerchantApi.ClearCallback. It shows
 * loading, builds a fresh AllianceLevelRequest around the view and hands it a CodeResultCallback.
 * That callback clears loading, then either delivers the list to showAllianceLevels or routes the
 * failure by its error code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.ClearCallback;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.AllianceLevelRequest;

import java.util.List;

/**
 * loadAllianceLevels() loads the alliance level list, and no parameters are sent.
 */
public class AllianceLevelPresenter extends BasePresenter<AllianceLevelView> implements ClearCallback {

    private static final String TAG = "AllianceLevelPresenter";
    /**
     * Each call replaces this reference, so it holds only the request from the most recent
     * loadAllianceLevels.
     */
    private AllianceLevelRequest request;

    @Override
    public void loadAllianceLevels() {
        // With no attached view there is nothing to report to, so the method returns before
        // showing loading or starting a request.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new AllianceLevelRequest(view);
        request.reqAllianceLevelList(new CodeResultCallback<List<AllianceLeveListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<AllianceLeveListRsBean.DataBean> datas, int count) {
                view.hideLoading();
                // The list and count are passed on as received.
                view.showAllianceLevels(datas,count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Only NETWORK_ERROR keeps its code, through showNetworkError; any other code
                // reaches the view as the message alone.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
