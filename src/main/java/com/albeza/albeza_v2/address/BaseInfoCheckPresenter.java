/*
 * Runs a base-info status check for an attached BaseInfoCheckView, delegating to the
 * merchant-package model of the same simple name, constructed with the view. Loading is shown
 * before the request and hidden in both callbacks, before the error message or the
 * BaseInfoCheckInfo result reaches the view.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;

import java.util.Map;

public class BaseInfoCheckPresenter extends com.albeza.common.lib.mvp.base.presenter.BasePresenter<BaseInfoCheckView> implements Contracts.BaseInfoCheckRequest {

    private static final String TAG = "BaseInfoCheckPresenter";
    private com.albeza.albeza_v2.merchant.BaseInfoCheckPresenter model;

    @Override
    public void checkStatus(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.merchant.BaseInfoCheckPresenter(mView);
        // checkStatus passes the caller's map straight through and adds no keys of its own.
        model.checkBaseInfo(mParams, new ResultCallback<BaseInfoCheckInfo>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, BaseInfoCheckInfo rs) {
                mView.hideLoading();
                mView.showBaseInfoCheck(rs);
            }
        });
    }

}
