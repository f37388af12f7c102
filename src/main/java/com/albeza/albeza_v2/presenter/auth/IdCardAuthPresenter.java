/*
 * Sends the reqGetIdCardAuth request through the shared API and passes its outcome to a callback
 * the caller supplies. loadIdCardAuth rejects a null view or callback, then merges the caller's
 * params into the inherited mRequestParams map. It builds an Rx chain that applies the shared
 * schedulers, sends errors through ErrorResumeFunction and binds to the view, and its
 * ApiDataObserver forwards both results unchanged.
 */
package com.albeza.albeza_v2.presenter.auth;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class IdCardAuthPresenter extends BasePresenter implements ApiContract.IdCardAuthApi<GetIdCardAuthRsBean> {

    public IdCardAuthPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadIdCardAuth(Map<String, Object> params, final ApiCallbacks.ResultCallback<GetIdCardAuthRsBean> resultCallBack) {
        // Checked first because the chain below calls mView.bindAutoDispose(); both checks throw
        // before mRequestParams is touched.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites keys that params repeats and keeps any other entries already in
        // mRequestParams, so those go out with the request as well.
        mRequestParams.putAll(params);
        getApi().reqGetIdCardAuth(mRequestParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<GetIdCardAuthRsBean>(mContext) {
                    // Only tag and message reach the caller; no retry happens here.
                    @Override
                    public void onFailure(String tag, String errorMessage) {
                        resultCallBack.onFailure(tag, errorMessage);
                    }

                    // The response object is passed on as received, with no checks.
                    @Override
                    public void onSuccess(String tag, GetIdCardAuthRsBean response) {
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }
}
