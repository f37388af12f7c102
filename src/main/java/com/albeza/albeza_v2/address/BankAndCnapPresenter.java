/*
 * Fetches BankAndCnapInfo for an attached BankAndCnapView: the parameter map goes to a
 * merchant-package model that is built with the view, and both outcomes first hide the loading
 * indicator, then pass either the failure message to showError or the result to showBankAndCnap.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;

import java.util.Map;

public class BankAndCnapPresenter extends BasePresenter<BankAndCnapView> implements Contracts.BankAndCnapRequest {

    private static final String TAG = "BankAndCnapPresenter";
    private com.albeza.albeza_v2.merchant.BankAndCnapPresenter model;

    @Override
    public void reqMerchantGetBankAndCnap(Map<String, Object> mParams) {
        // Without an attached view nothing is shown and no request starts.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.merchant.BankAndCnapPresenter(mView);
        model.requestBankAndCnap(mParams, new ResultCallback<BankAndCnapInfo>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, BankAndCnapInfo rs) {
                mView.hideLoading();
                mView.showBankAndCnap(rs);
            }
        });
    }
}
