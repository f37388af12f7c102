/*
 * Sends params to reqMerchantCheckSettleAccountNo and reports the CheckSettleAccountNoInfo result
 * to a ResultCallback. checkSettleAccountNo rejects a null view or callback with
 * IllegalStateException, merges params into mParams, then subscribes an ApiDataObserver whose
 * overrides forward the tag with either the message or the result.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.SettleAccountNoCheckContract;

import java.util.Map;

/**
 * 结算卡号校验请求实现
 */

public class SettleAccountNoCheckPresenter extends BasePresenter implements SettleAccountNoCheckContract<CheckSettleAccountNoInfo> {

    /**
     * The view passed here is stored by BasePresenter and read back as mView.
     */
    public SettleAccountNoCheckPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void checkSettleAccountNo(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<CheckSettleAccountNoInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // The @NonNull annotation is only a hint, so this check is what actually stops a null
        // callback.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(params);
        getApiService().reqMerchantCheckSettleAccountNo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<CheckSettleAccountNoInfo>(mContext) {

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, CheckSettleAccountNoInfo checkSettleAccountNoInfo) {
                        callback.onSuccess(tag, checkSettleAccountNoInfo);
                    }
                });
    }
}
