/*
 * Calls reqCloudHappySendWithdrawals and routes its outcome to a callback the caller supplies.
 * loadCloudHappySendWithdrawals first requires a view and a callback. It then merges the given
 * params into the shared mRequestParams map and builds the usual chain: shared schedulers,
 * ErrorResumeFunction, and binding through the view's bindAutoDispose() converter. The
 * ApiDataObserver here is given "" rather than mContext, and its callbacks pass results on
 * unchanged.
 */
package com.albeza.albeza_v2.presenter.cloudcash;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * Description:快乐送提现
 */
public class CloudHappySendWithdrawalsPresenter extends BasePresenter implements ApiContract.CloudHappySendWithdrawalsApi<CloudHappySendWithdrawalsInfo> {

    public CloudHappySendWithdrawalsPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadCloudHappySendWithdrawals(Map<String, Object> params, final ApiCallbacks.ResultCallback<CloudHappySendWithdrawalsInfo> resultCallBack) {
        // The view is dereferenced for bindAutoDispose() when subscribing, so a null view is
        // rejected up front.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Entries from params overwrite equal keys; earlier entries in mRequestParams stay and are
        // sent with this request.
        mRequestParams.putAll(params);
        // Errors pass through ErrorResumeFunction before reaching the observer below.
        getApi().reqCloudHappySendWithdrawals(mRequestParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<CloudHappySendWithdrawalsInfo>("") {
                    @Override
                    public void onFailure(String tag, String errorMessage) {
                        // Failure keeps only tag and message.
                        resultCallBack.onFailure(tag, errorMessage);
                    }

                    @Override
                    public void onSuccess(String tag, CloudHappySendWithdrawalsInfo response) {
                        // The response reaches the caller without change.
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }
}
