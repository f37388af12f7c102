/*
 * Sends params to reqMerchantCheckRegistIsExclusion and returns the CheckRegistIsExclusionInfo
 * result through a ResultCallback. checkRegistExclusion validates the view and callback, merges
 * params into the inherited mParams, and subscribes an ApiDataObserver tied to the view; no
 * loading indicator is shown.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.RegistExclusionCheckContract;

import java.util.Map;

/**
 * 注册排除校验请求实现
 */
public class RegistExclusionCheckPresenter extends BasePresenter implements RegistExclusionCheckContract<CheckRegistIsExclusionInfo> {

    public RegistExclusionCheckPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void checkRegistExclusion(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<CheckRegistIsExclusionInfo> callback) {
        // The view is required because the chain below calls mView.bindAutoDispose.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging into the shared mParams means keys already there are sent together with params.
        mParams.putAll(params);
        // Scheduling comes from RxSchedulers.applySchedulers, and stream errors are replaced by
        // ErrorResumeFunction's result before the observer sees them.
        getApiService().reqMerchantCheckRegistIsExclusion(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<CheckRegistIsExclusionInfo>(mContext) {

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, CheckRegistIsExclusionInfo checkRegistIsExclusionInfo) {
                        // The result bean goes to the caller as the observer delivers it.
                        callback.onSuccess(tag, checkRegistIsExclusionInfo);
                    }
                });
    }
}
