/*
 * Submits a merchant update for an attached MerchantUpdateView by way of UpdateMerchantPresenter,
 * built with the same view. The view sees showLoading before the request and hideLoading in either
 * outcome, followed by showError with the failure message or showUpdateMerchant with the
 * UpdateMerchantInfo returned.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.merchant.UpdateMerchantPresenter;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;

import java.util.Map;

public class MerchantUpdatePresenter extends com.albeza.common.lib.mvp.base.presenter.BasePresenter<MerchantUpdateView> implements Contracts.MerchantUpdateRequest {

    private static final String TAG = "MerchantUpdatePresenter";
    private UpdateMerchantPresenter model;

    @Override
    public void reqUpdateMerchant(Map<String, Object> mParams) {
        // With no attached view the update is not sent and nothing is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new UpdateMerchantPresenter(mView);
        model.requestUpdateMerchant(mParams, new ResultCallback<UpdateMerchantInfo>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, UpdateMerchantInfo rs) {
                mView.hideLoading();
                mView.showUpdateMerchant(rs);
            }
        });
    }
}
