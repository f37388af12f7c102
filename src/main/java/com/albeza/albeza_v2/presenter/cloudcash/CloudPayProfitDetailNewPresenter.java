/*
 * Requests reqLoudPayCloudPayProfitDetailNew through the shared API and relays the result to the
 * caller's callback. loadCloudPayProfitDetailNew checks that both view and callback exist, adds
 * params to the inherited mRequestParams, and subscribes through the shared schedulers,
 * ErrorResumeFunction and the view's bindAutoDispose() converter. The ApiDataObserver is
 * constructed with "", as in the other presenters in this package. Each callback forwards its
 * arguments as received.
 */
package com.albeza.albeza_v2.presenter.cloudcash;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * Description:云闪付分润详情
 */
public class CloudPayProfitDetailNewPresenter extends BasePresenter implements ApiContract.CloudPayProfitDetailNewApi<CloudPayProfitDetailNewInfo> {

    public CloudPayProfitDetailNewPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadCloudPayProfitDetailNew(Map<String, Object> params, final ApiCallbacks.ResultCallback<CloudPayProfitDetailNewInfo> resultCallBack) {
        // Both checks throw IllegalStateException before the request map is changed or any call is
        // made.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Merges rather than replaces, so keys left over in mRequestParams travel with this
        // request.
        mRequestParams.putAll(params);
        // The shared scheduler transform is applied before error handling and before the view
        // binding.
        getApi().reqLoudPayCloudPayProfitDetailNew(mRequestParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<CloudPayProfitDetailNewInfo>("") {
                    @Override
                    public void onFailure(String tag, String errorMessage) {
                        // Failure is passed on with tag and message only.
                        resultCallBack.onFailure(tag, errorMessage);
                    }

                    @Override
                    public void onSuccess(String tag, CloudPayProfitDetailNewInfo response) {
                        // Success hands the response over unchanged.
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }
}
