/*
 * Sends params to reqMerchantCheckMerName and reports the CheckMerchantNameInfo result to a
 * ResultCallback. checkMerchantName rejects a null view or callback, merges params into mParams,
 * and subscribes an ApiDataObserver bound to the view's lifecycle. Unlike MerInfoPresenter, it
 * shows no loading indicator.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.MerchantNameCheckContract;

import java.util.Map;

/**
 * 商户名校验请求实现
 */

public class MerchantNameCheckPresenter extends BasePresenter implements MerchantNameCheckContract<CheckMerchantNameInfo> {

    public MerchantNameCheckPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void checkMerchantName(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<CheckMerchantNameInfo> callback) {
        // Both checks throw IllegalStateException, so an invalid call fails at once on the
        // caller's thread.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in params override any same keys already in mParams.
        mParams.putAll(params);
        getApiService().reqMerchantCheckMerName(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<CheckMerchantNameInfo>(mContext) {

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, CheckMerchantNameInfo checkMerchantNameInfo) {
                        callback.onSuccess(tag, checkMerchantNameInfo);
                    }
                });
    }
}
