/*
 * Runs the reqQueryVoiceAuth request for a view and hands its result to a caller-supplied
 * callback. loadQueryVoiceAuth first requires a view and a callback, then copies the params into
 * the mRequestParams map from BasePresenter. The request stream gets the shared schedulers and
 * ErrorResumeFunction, is bound to the view, and ends in an ApiDataObserver built with mContext
 * that relays success or failure.
 */
package com.albeza.albeza_v2.presenter.auth;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class QueryVoiceAuthPresenter extends BasePresenter implements ApiContract.QueryVoiceAuthApi<QueryVoiceAuthRsBean> {

    public QueryVoiceAuthPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadQueryVoiceAuth(Map<String, Object> params, final ApiCallbacks.ResultCallback<QueryVoiceAuthRsBean> resultCallBack) {
        // The view must exist because its bindAutoDispose() converter is used when subscribing.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merged, not replaced: entries already held in mRequestParams and absent from params are
        // sent too.
        mRequestParams.putAll(params);
        // The error mapping sits after compose and before subscribe, so errors from the request
        // reach it before the observer.
        getApi().reqQueryVoiceAuth(mRequestParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<QueryVoiceAuthRsBean>(mContext) {
                    @Override
                    public void onFailure(String tag, String errorMessage) {
                        // The failure is relayed with its tag and message only.
                        resultCallBack.onFailure(tag, errorMessage);
                    }

                    @Override
                    public void onSuccess(String tag, QueryVoiceAuthRsBean response) {
                        // The response goes to the caller untouched.
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }
}
