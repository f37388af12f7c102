/*
 * Fetches a RegAgeScopeInfo result for the caller's parameters and delivers it, or a failure tag
 * and message, through a ResultCallback. The request sends the inherited requestParams map after
 * params are merged in. The stream passes through the shared scheduler transformer and the error
 * converter and is bound to the view with bindAutoDispose.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.mvp.ApiContract.RegAgeScopeContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class RegAgeScopePresenter extends BasePresenter implements RegAgeScopeContract<RegAgeScopeInfo> {

    public RegAgeScopePresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void requestRegAgeScope(Map<String, Object> params, @NonNull final ResultCallback<RegAgeScopeInfo> callback) {
        // The view is required because the subscription is bound through its bindAutoDispose.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        // A null callback is rejected here because @NonNull is not enforced at runtime.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Existing keys in requestParams are overwritten by matching keys from params.
        requestParams.putAll(params);
        getApiService().reqMerchantRegAgeScope(requestParams)
                .compose(RxSchedulers.<RegAgeScopeInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<RegAgeScopeInfo>())
                .as(mView.<RegAgeScopeInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<RegAgeScopeInfo>(context) {
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, RegAgeScopeInfo data) {
                        // The parsed result goes straight to the caller without any extra check.
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
