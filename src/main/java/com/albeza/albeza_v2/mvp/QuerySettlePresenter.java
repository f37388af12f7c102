/*
 * Queries settlement records with the caller's parameter map through a misc-package helper with
 * the same simple name, and feeds the attached QuerySettleView. Errors go to showError. On
 * success, only the body list is passed to showQuerySettle, with no header check.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.QuerySettleRequest;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class QuerySettlePresenter extends BasePresenter<QuerySettleView> implements QuerySettleRequest {

    private com.albeza.albeza_v2.presenter.misc.QuerySettlePresenter request;

    @Override
    public void querySettle(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        // A new helper bound to the current view replaces the field on each call.
        request = new com.albeza.albeza_v2.presenter.misc.QuerySettlePresenter(view);
        request.querySettle(mParams, new ResultCallback<QuerySettleInfo>() {

            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, QuerySettleInfo querySettleInfo) {
                view.showQuerySettle(querySettleInfo.getBody());
            }
        });

    }
}
