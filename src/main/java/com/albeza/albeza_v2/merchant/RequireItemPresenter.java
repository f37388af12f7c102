/*
 * Requests the required-item data for the caller's parameters and returns a RequireItemInfo, or a
 * failure tag and message, through a ResultCallback. The merged requestParams map is sent through
 * reqMerchantGetRequire. The response stream passes through the shared scheduler transformer and
 * the error converter and is tied to the view with bindAutoDispose.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.mvp.ApiContract.RequireItemContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class RequireItemPresenter extends BasePresenter implements RequireItemContract<RequireItemInfo> {

    public RequireItemPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void requestRequireItem(Map<String, Object> params, @NonNull final ResultCallback<RequireItemInfo> callback) {
        // bindAutoDispose is called on the view when subscribing, so a missing view ends the call
        // here.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        // The explicit null check is needed because @NonNull is not checked at runtime.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries from params overwrite same-named entries already present in requestParams.
        requestParams.putAll(params);
        getApiService().reqMerchantGetRequire(requestParams)
                .compose(RxSchedulers.<RequireItemInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<RequireItemInfo>())
                .as(mView.<RequireItemInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<RequireItemInfo>(context) {
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, RequireItemInfo data) {
                        // The RequireItemInfo is forwarded exactly as parsed.
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
