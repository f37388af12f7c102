/*
 * Issues the reqGetVoiceAuth call and relays its outcome to a callback the caller passes in.
 * loadVoiceAuth throws IllegalStateException when the view or callback is null. Otherwise it adds
 * params to the inherited mRequestParams and subscribes through the shared schedulers,
 * ErrorResumeFunction and the view's bindAutoDispose() converter. An ApiDataObserver created with
 * mContext then forwards each result.
 */
package com.albeza.albeza_v2.presenter.auth;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class VoiceAuthPresenter extends BasePresenter implements ApiContract.VoiceAuthApi<GetVoiceAuthRsBean> {

    public VoiceAuthPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadVoiceAuth(Map<String, Object> params, final ApiCallbacks.ResultCallback<GetVoiceAuthRsBean> resultCallBack) {
        // Fails fast: the subscription below cannot be bound without a view.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same keys in params replace earlier values; other existing entries are kept and sent.
        mRequestParams.putAll(params);
        getApi().reqGetVoiceAuth(mRequestParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<GetVoiceAuthRsBean>(mContext) {
                    @Override
                    public void onFailure(String tag, String errorMessage) {
                        // Both callbacks pass their arguments straight through.
                        resultCallBack.onFailure(tag, errorMessage);
                    }

                    @Override
                    public void onSuccess(String tag, GetVoiceAuthRsBean response) {
                        // The caller gets the same response object the observer received.
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }
}
