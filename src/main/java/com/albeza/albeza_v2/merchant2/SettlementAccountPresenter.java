/*
 * Submits settlement account details to the API service and reports the JsonHeader response, or
 * the error message, through the caller's ResultCallback. It first checks the view and the
 * callback, then merges params into the inherited request map. It then subscribes through the
 * scheduler, error-resume and auto-dispose steps.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.contract.SettlementAccountContract;

import java.util.Map;

/**
 * 结算账户 提交Presenter
 */
public class SettlementAccountPresenter extends BasePresenter implements SettlementAccountContract<JsonHeader> {
    public SettlementAccountPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void updateSettlementAccount(Map<String, Object> params, final ResultCallback<JsonHeader> callback) {
        // A missing view or callback stops the call with IllegalStateException before the request
        // map changes.
        if(mView == null){
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A null params map makes putAll throw NullPointerException after both checks have passed.
        mRequestParams.putAll(params);
        getApiService().updateSettlementAccount(mRequestParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<JsonHeader>("") {
            // Failures reach the caller only as tag and message, with no error type.
            @Override
            public void onFailure(String tag, String msg) {
                callback.onFailure(tag, msg);
            }

            @Override
            public void onSuccess(String tag, JsonHeader data) {
                callback.onSuccess(tag,data);
            }
        });
    }

}
