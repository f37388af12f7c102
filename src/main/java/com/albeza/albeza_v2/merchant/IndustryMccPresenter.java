/*
 * Fetches a list from reqIndustryMccGetList and delivers the IndustryMccGetListRsBean through a
 * ResultCallback. queryIndustryMccList validates the view and callback, merges params into
 * mParams, shows loading, and subscribes an ApiDataObserver that forwards either the failure
 * message or the list bean.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.IndustryMccContract;

import java.util.Map;

/**
 * mcc名称列表请求实现
 */

public class IndustryMccPresenter extends BasePresenter implements IndustryMccContract<IndustryMccGetListRsBean> {

    public IndustryMccPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryIndustryMccList(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<IndustryMccGetListRsBean> callback) {
        // The checks come first so that neither showLoading nor the request runs for an invalid
        // call.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll can add or replace entries in mParams but never removes any that are already
        // there.
        mParams.putAll(params);
        mView.showLoading();
        getApiService().reqIndustryMccGetList(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<IndustryMccGetListRsBean>(mContext) {
                    // The callback's onError is the only path for failures, and the loading
                    // indicator is not touched here.
                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, IndustryMccGetListRsBean rspData) {
                        callback.onSuccess(tag, rspData);
                    }
                });
    }
}
