/*
 * Sends params to reqCancelUpdateSettle and returns the CancleUpdateSettleRsBean through a
 * ResultCallback. cancelUpdateSettle checks the view and callback, merges params into the
 * inherited mParams, shows loading, and subscribes an ApiDataObserver bound to the view's
 * lifecycle.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CancleUpdateSettleRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.CancelUpdateSettleContract;

import java.util.Map;

/**
 * 撤销修改商户的结算信息
 */
public class CancelUpdateSettlePresenter extends BasePresenter implements CancelUpdateSettleContract<CancleUpdateSettleRsBean> {

    public CancelUpdateSettlePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void cancelUpdateSettle(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<CancleUpdateSettleRsBean> callback) {
        // A null view would otherwise fail with a NullPointerException at showLoading; this check
        // gives a named IllegalStateException instead.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Whatever mParams already holds is sent along with params, since putAll never removes
        // keys.
        mParams.putAll(params);
        mView.showLoading();
        // Errors in the stream are replaced with the value ErrorResumeFunction yields before they
        // reach the observer.
        getApiService().reqCancelUpdateSettle(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<CancleUpdateSettleRsBean>(mContext) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, CancleUpdateSettleRsBean rspData) {
                        callback.onSuccess(tag, rspData);
                    }
                });
    }
}
