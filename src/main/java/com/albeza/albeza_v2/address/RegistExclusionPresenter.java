/*
 * Runs the RegistExclusion check for an attached RegistExclusionView through
 * RegistExclusionCheckPresenter, which is built with the same view. Loading shows while the check
 * runs and is hidden in each outcome, after which the view receives either the failure message or
 * the CheckRegistIsExclusionInfo result.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.merchant.RegistExclusionCheckPresenter;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;

import java.util.Map;

public class RegistExclusionPresenter extends com.albeza.common.lib.mvp.base.presenter.BasePresenter<RegistExclusionView> implements Contracts.RegistExclusionRequest {

    private static final String TAG = "RegistExclusionPresenter";
    private RegistExclusionCheckPresenter model;

    @Override
    public void reqMerchantCheckRegistIsExclusion(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new RegistExclusionCheckPresenter(mView);
        // The callbacks read mView when they run, not when the request starts.
        model.checkRegistExclusion(mParams, new ResultCallback<CheckRegistIsExclusionInfo>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CheckRegistIsExclusionInfo rs) {
                mView.hideLoading();
                mView.showRegistExclusion(rs);
            }
        });
    }
}
