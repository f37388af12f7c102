/*
 * Fetches data through reqCloudCloudCash and hands the result to a caller-supplied callback.
 * loadCloudCash requires non-null view and callback, merges params into mRequestParams, and
 * subscribes with the shared schedulers and ErrorResumeFunction, bound to the view. Unlike the
 * auth presenters, its ApiDataObserver is built with "" instead of mContext; success and failure
 * are relayed unchanged.
 */
package com.albeza.albeza_v2.presenter.cloudcash;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class CloudCashPresenter extends BasePresenter implements ApiContract.CloudCashApi<CloudCloudCashInfo> {

    public CloudCashPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadCloudCash(Map<String, Object> params, final ApiCallbacks.ResultCallback<CloudCloudCashInfo> resultCallBack) {
        // Needed for mView.bindAutoDispose() below; this check and the callback check run before
        // any state changes.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll keeps whatever mRequestParams already held and overwrites only the keys params
        // repeats.
        mRequestParams.putAll(params);
        // The order is compose, then onErrorResumeNext, then as, then subscribe, so the error
        // mapping applies to the scheduled request before the view binding.
        getApi().reqCloudCloudCash(mRequestParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<CloudCloudCashInfo>("") {
                    @Override
                    public void onFailure(String tag, String errorMessage) {
                        // Only tag and message pass to the caller.
                        resultCallBack.onFailure(tag, errorMessage);
                    }

                    @Override
                    public void onSuccess(String tag, CloudCloudCashInfo response) {
                        // The response is forwarded unchanged.
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }
}
