/*
 * Submits a merchant name update through the API service and returns the JsonHeader response, or
 * the failure message, to the caller's ResultCallback. The caller's parameters are merged into the
 * presenter's request map before the call, and the request is bound to the view through
 * bindAutoDispose.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.contract.MerchantNameContract;

import java.util.Map;

public class MerchantNamePresenter extends BasePresenter implements MerchantNameContract<JsonHeader> {
    public MerchantNamePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void updateMerchantName(Map<String, Object> mParams, final ResultCallback<JsonHeader> callback) {
        // Validated before the merge, so a rejected call leaves the request map unchanged.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries already in the inherited map stay unless the caller supplies the same key, which
        // then takes the caller's value.
        mRequestParams.putAll(mParams);
        getApiService().updateMerchantName(mRequestParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<JsonHeader>("") {
            // The observer is built with an empty tag, and whatever tag it reports is passed
            // straight through to the callback.
            @Override
            public void onFailure(String tag, String msg) {
                callback.onFailure(tag, msg);
            }

            @Override
            public void onSuccess(String tag, JsonHeader data) {
                callback.onSuccess(tag, data);
            }
        });
    }
}
