/*
 * Requests AutoMbpChannelInfo through reqAutoCheckGetAutoMbpChannel and forwards the outcome to a
 * ResultCallback. queryAutoMbpChannel validates the view and callback, merges params into the
 * inherited mParams, then subscribes an ApiDataObserver, whose callbacks carry only a tag plus a
 * message or the data, with no code.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.AutoMbpChannelContract;

import java.util.Map;

/**
 * 自动审核通道信息查询请求实现
 */

public class AutoMbpChannelPresenter extends BasePresenter implements AutoMbpChannelContract<AutoMbpChannelInfo> {

    public AutoMbpChannelPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryAutoMbpChannel(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<AutoMbpChannelInfo> callback) {
        // Both checks run before mParams is touched, so a rejected call leaves the shared map
        // unchanged.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(params);
        // No loading indicator is shown before this request, unlike BankCodeInfoPresenter.
        getApiService().reqAutoCheckGetAutoMbpChannel ( mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<AutoMbpChannelInfo>(mContext) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // Failures reach the caller as tag and message only.
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, AutoMbpChannelInfo rspData) {
                        callback.onSuccess(tag, rspData);
                    }
                });
    }
}
