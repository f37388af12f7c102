/*
 * Queries merchant rewards by passing the caller's parameter map to a misc-package helper with the
 * same simple name, and relays its ResultCallback to the attached MerchantRewardView. A failure
 * message goes to showError. A delivered MerchantRewardRsBean is handed over whole, header
 * included, to showMerchantReward.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.ContentLoadRequest;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class MerchantRewardPresenter extends BasePresenter<MerchantRewardView> implements ContentLoadRequest {

    private com.albeza.albeza_v2.presenter.misc.MerchantRewardPresenter request;

    @Override
    public void queryMerchantReward(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        // Each call builds a new helper around the current view and stores it in the field.
        request = new com.albeza.albeza_v2.presenter.misc.MerchantRewardPresenter(view);
        request.queryMerchantReward(mParams, new ResultCallback<MerchantRewardRsBean>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, MerchantRewardRsBean merchantRewardRsBean) {
                view.showMerchantReward(merchantRewardRsBean);
            }
        });
    }
}
