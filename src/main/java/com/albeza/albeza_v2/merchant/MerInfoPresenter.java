/*
 * Queries merchant information and hands the GetMerInfoRsBean to a ResultCallback. queryMerInfo
 * checks the view and callback, merges params into the inherited mParams, asks the view to show
 * loading, then subscribes an ApiDataObserver whose overrides forward the message or the bean.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetMerInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.MerInfoContract;

import java.util.Map;

/**
 * 商户信息查询请求实现
 */

public class MerInfoPresenter extends BasePresenter implements MerInfoContract<GetMerInfoRsBean> {

    /**
     * Each instance is tied to one view, which later supplies showLoading and the lifecycle
     * binding.
     */
    public MerInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryMerInfo(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<GetMerInfoRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's params are merged into mParams, which is what reqGetMerInfo sends.
        mParams.putAll(params);
        mView.showLoading();
        // bindAutoDispose ties the subscription to the view, so it is disposed with the view's
        // scope.
        getApiService().reqGetMerInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<GetMerInfoRsBean>(mContext) {
                    // The failure tag and message reach the caller unchanged.
                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, GetMerInfoRsBean rspData) {
                        callback.onSuccess(tag, rspData);
                    }
                });
    }
}
