/*
 * Queries merchant status with the caller's parameters and passes either the typed
 * MerchantGetMerStatusInfo or a failure to a ResultCallback. The merged requestParams map is sent,
 * and the response stream goes through the shared scheduler transformer and the
 * ErrorResumeFunction converter. It is then bound to the view through bindAutoDispose before
 * subscription. Both a view and a callback must be present, or an IllegalStateException is thrown
 * before any network work.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.mvp.ApiContract.MerStatusContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MerStatusPresenter extends BasePresenter implements MerStatusContract<MerchantGetMerStatusInfo> {

    public MerStatusPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void requestMerStatus(Map<String, Object> params, @NonNull final ResultCallback<MerchantGetMerStatusInfo> callback) {
        // The bindAutoDispose call used later needs a non-null view.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        // The @NonNull annotation is not enforced at runtime, so null would otherwise only fail
        // when a result arrives.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging into the inherited map means keys from params take precedence over existing
        // ones.
        requestParams.putAll(params);
        getApiService().reqMerchantGetMerStatus(requestParams)
                .compose(RxSchedulers.<MerchantGetMerStatusInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<MerchantGetMerStatusInfo>())
                .as(mView.<MerchantGetMerStatusInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<MerchantGetMerStatusInfo>(context) {
                    // Transport and converted errors both end up in the caller's onError with
                    // their tag and message.
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantGetMerStatusInfo data) {
                        // The status result is forwarded unchanged to the caller.
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
