/*
 * Submits params to reqMerchantBaseInfoCheck and reports the BaseInfoCheckInfo result through a
 * ResultCallback. checkBaseInfo rejects a null view or callback with IllegalStateException, merges
 * params into mParams, and subscribes an ApiDataObserver; no loading indicator is shown.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.BaseInfoCheckContract;

import java.util.Map;

/**
 * 商户基本信息校验请求实现
 */

public class BaseInfoCheckPresenter extends BasePresenter implements BaseInfoCheckContract<BaseInfoCheckInfo> {

    public BaseInfoCheckPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void checkBaseInfo(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<BaseInfoCheckInfo> callback) {
        // Because the exception is thrown synchronously, the caller sees it at the call site, not
        // in the callback.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Values in params override same-named keys already in mParams; the other keys in mParams
        // are still sent.
        mParams.putAll(params);
        getApiService().reqMerchantBaseInfoCheck(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<BaseInfoCheckInfo>(mContext) {

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, BaseInfoCheckInfo baseInfoCheckInfo) {
                        callback.onSuccess(tag, baseInfoCheckInfo);
                    }
                });
    }
}
