/*
 * Loads the merchant address through the API service and passes the MerAddress result, or the
 * failure message, to the caller's ResultCallback. Before the call, the caller's parameters are
 * merged into the presenter's request map, and the request is bound to the view through
 * bindAutoDispose.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.contract.MerAddressContract;

import java.util.Map;

/**
 * 商户地址 Presenter
 */
public class MerAddressPresenter extends BasePresenter implements MerAddressContract<MerAddress> {
    public MerAddressPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadMerAddress(Map<String,Object> mParams, final ResultCallback<MerAddress> callback) {
        // Either null check throws IllegalStateException before any parameter is merged or any
        // request is sent.
        if(mView == null){
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mRequestParams.putAll(mParams);
        // ErrorResumeFunction is applied before the auto-dispose conversion, so errors are
        // replaced upstream and the observer, created with an empty tag, receives the resumed
        // stream.
        getApiService().regGetMerAddr(mRequestParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MerAddress>("") {
            @Override
            public void onFailure(String tag, String msg) {
                callback.onFailure(tag, msg);
            }

            @Override
            public void onSuccess(String tag, MerAddress data) {
                callback.onSuccess(tag,data);
            }
        });
    }
}
