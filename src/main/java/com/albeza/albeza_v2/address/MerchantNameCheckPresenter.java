/*
 * Checks a merchant name for an attached MerchantNameCheckView: reqMerchantCheckMerName shows
 * loading, builds a merchant-package checker with the view, and passes the parameters on. When the
 * check ends, loading is hidden before either showError gets the message or showMerchantNameCheck
 * gets the CheckMerchantNameInfo.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;

import java.util.Map;

public class MerchantNameCheckPresenter extends com.albeza.common.lib.mvp.base.presenter.BasePresenter<MerchantNameCheckView> implements Contracts.MerchantNameCheckRequest {

    private static final String TAG = "MerchantNameCheckPresenter";
    /**
     * Holds only the checker from the latest call; each call replaces it.
     */
    private com.albeza.albeza_v2.merchant.MerchantNameCheckPresenter model;

    @Override
    public void reqMerchantCheckMerName(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.merchant.MerchantNameCheckPresenter(mView);
        model.checkMerchantName(mParams, new ResultCallback<CheckMerchantNameInfo>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CheckMerchantNameInfo rs) {
                mView.hideLoading();
                mView.showMerchantNameCheck(rs);
            }
        });
    }
}
