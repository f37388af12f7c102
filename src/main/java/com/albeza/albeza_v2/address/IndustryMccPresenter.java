/*
 * Loads the IndustryMcc list for an attached IndustryMccView through requestShopInfo, which builds
 * a merchant-package model around the view and forwards the parameter map. Both callbacks call
 * hideLoading first, then hand the view either the failure message or the IndustryMccGetListRsBean
 * result.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;

import java.util.Map;

public class IndustryMccPresenter extends com.albeza.common.lib.mvp.base.presenter.BasePresenter<IndustryMccView> implements Contracts.IndustryMccRequest {

    private static final String TAG = "IndustryMccPresenter";
    private com.albeza.albeza_v2.merchant.IndustryMccPresenter model;

    @Override
    public void requestShopInfo(Map<String, Object> mParams) {
        // Returns without requesting anything when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        model = new com.albeza.albeza_v2.merchant.IndustryMccPresenter(mView);
        model.queryIndustryMccList(mParams, new ResultCallback<IndustryMccGetListRsBean>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, IndustryMccGetListRsBean rs) {
                mView.hideLoading();
                mView.showIndustryMccList(rs);
            }
        });
    }
}
