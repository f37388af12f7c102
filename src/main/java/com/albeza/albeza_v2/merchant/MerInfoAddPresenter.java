/*
 * Submits merchant information built from the caller's parameters and delivers the typed
 * MerchantMerInfoAddInfo result, or a tag and message on failure, to a ResultCallback. The request
 * is sent with the merged requestParams map and passes through the shared scheduler transformer
 * and the error converter. It is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.mvp.ApiContract.MerInfoAddContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MerInfoAddPresenter extends BasePresenter implements MerInfoAddContract<MerchantMerInfoAddInfo> {

    public MerInfoAddPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void requestMerInfoAdd(Map<String, Object> params, @NonNull final ResultCallback<MerchantMerInfoAddInfo> callback) {
        // A presenter without a view cannot bind the subscription below, so it stops here.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        // The @NonNull annotation is not enforced at runtime, which is why null is rejected
        // explicitly.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in params replace matching keys already held in requestParams, and all other
        // entries stay.
        requestParams.putAll(params);
        getApiService().reqMerchantMerInfoAdd(requestParams)
                .compose(RxSchedulers.<MerchantMerInfoAddInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<MerchantMerInfoAddInfo>())
                .as(mView.<MerchantMerInfoAddInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<MerchantMerInfoAddInfo>(context) {
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantMerInfoAddInfo data) {
                        // The server result is passed on as parsed, without further checks.
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
