/*
 * Looks up balance-type data for one balanceType string and returns it through a
 * CodeResultCallback. The string is passed to the service as its own argument beside mParams,
 * which receives no caller entries here. An ApiCodeObserver, set up after the shared scheduler,
 * error-resume and auto-dispose steps, forwards success with its code and count, or the error code
 * and message.
 */
package com.albeza.albeza_v2.model.request;

import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Request for reqBalanceType: sends the parameters and hands the reply to the callback.
 */
public class BalanceTypeRequest extends BasePresenter {

    public BalanceTypeRequest(BaseView mView) {
        super(mView);
    }

    /**
     * balanceType goes to reqBalanceType as is; this method does not check it.
     */
    @SuppressWarnings("unchecked")
    public void reqBalanceType(String balanceType, final ApiCallbacks.CodeResultCallback<BalanceTypeRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        // Only balanceType and mParams shape the request; nothing is added to the map first.
        getApiService().reqBalanceType(balanceType, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<BalanceTypeRsBean.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, BalanceTypeRsBean.DataBean data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    // Failure reaches onError with the code kept.
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }
}
