/*
 * Calls reqCloudPayProfitNew and passes the outcome to a callback the caller provides.
 * loadCloudPayProfitNew throws when the view or callback is null, merges params into the
 * mRequestParams map from BasePresenter, and subscribes through the shared schedulers and
 * ErrorResumeFunction, bound with the view's bindAutoDispose() converter. Its ApiDataObserver is
 * built with "" and relays success and failure as received.
 */
package com.albeza.albeza_v2.presenter.cloudcash;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class CloudPayProfitNewPresenter extends BasePresenter implements ApiContract.CloudPayProfitNewApi<CloudPayProfitNewInfo> {

    public CloudPayProfitNewPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadCloudPayProfitNew(Map<String, Object> params, final ApiCallbacks.ResultCallback<CloudPayProfitNewInfo> resultCallBack) {
        // The subscription needs mView.bindAutoDispose(), so a missing view is rejected before any
        // work starts.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Repeated keys take the new values; all other entries already in the map are kept.
        mRequestParams.putAll(params);
        getApi().reqCloudPayProfitNew(mRequestParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<CloudPayProfitNewInfo>("") {
                    @Override
                    public void onFailure(String tag, String errorMessage) {
                        // Only tag and message are relayed on failure.
                        resultCallBack.onFailure(tag, errorMessage);
                    }

                    @Override
                    public void onSuccess(String tag, CloudPayProfitNewInfo response) {
                        // The response is forwarded as received.
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }
}
