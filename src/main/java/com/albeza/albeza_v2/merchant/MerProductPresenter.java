/*
 * Requests merchant product data for the caller's parameters and returns a ServiceInfo, or a
 * failure tag and message, through a ResultCallback. The request is built from the inherited
 * requestParams map after merging in params. It runs through the shared scheduler transformer and
 * the error converter and is bound to the view with bindAutoDispose.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.mvp.ApiContract.MerProductContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MerProductPresenter extends BasePresenter implements MerProductContract<ServiceInfo> {

    public MerProductPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void requestMerProduct(Map<String, Object> params, @NonNull final ResultCallback<ServiceInfo> callback) {
        // mView is needed for bindAutoDispose when subscribing, so its absence is fatal before any
        // request.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        // Null is checked by hand because @NonNull does nothing at runtime.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller values replace any entries in requestParams that use the same key.
        requestParams.putAll(params);
        getApiService().reqMerchantGetMerProduct(requestParams)
                .compose(RxSchedulers.<ServiceInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ServiceInfo>())
                .as(mView.<ServiceInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<ServiceInfo>(context) {
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, ServiceInfo data) {
                        // ServiceInfo reaches the caller exactly as parsed, without a header
                        // check.
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
