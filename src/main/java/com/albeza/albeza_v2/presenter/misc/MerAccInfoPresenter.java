/*
 * Queries account information for one merchant and hands the typed MerAccInfo to a callback.
 * queryMerAccInfo checks the view and callback, puts merchantNo into mParams, and sends mParams
 * through merAccInfo. It then forwards the observer's failure or success to the callback
 * unchanged.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import okhttp3.MultipartBody;

public class MerAccInfoPresenter extends BasePresenter implements ApiContract.MerAccInfoContract<MerAccInfo> {

    public MerAccInfoPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * mView is required because the subscription is bound through mView.bindAutoDispose(), and
     * resultCallback because both observer branches call it. Either null throws
     * IllegalStateException.
     */
    @Override
    public void queryMerAccInfo(String merchantNo, final ApiCallbacks.ResultCallback<MerAccInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No check is made on merchantNo, so a null or empty value reaches the
        // request as given.
        mParams.put("merchantNo",merchantNo);
        // The built form body is not used by the request below
        new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("iD", "").addFormDataPart("version", "").addFormDataPart("token", "").addFormDataPart("s", "").build();
        // The whole mParams map is sent, so any entries already in it go along with merchantNo.
        getApi().merAccInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MerAccInfo>("") {
                    // Only the tag and error message reach the caller on failure.
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag,errorMsg);
                    }

                    // The bean is forwarded as received, without a null check, since the observer
                    // already yields a MerAccInfo.
                    @Override
                    public void onSuccess(String tag,MerAccInfo bean) {
                        resultCallback.onSuccess(tag,bean);
                    }
                });
    }
}
