/*
 * Fetches bank data for the caller's parameters and hands either the typed BankAndCnapInfo or a
 * failure message to a ResultCallback. The call runs through the shared scheduler transformer and
 * the ErrorResumeFunction converter, and it is bound to the view with bindAutoDispose. A view and
 * a callback are both required before anything is sent.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.mvp.ApiContract.BankAndCnapContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class BankAndCnapPresenter extends BasePresenter implements BankAndCnapContract<BankAndCnapInfo> {

    public BankAndCnapPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void requestBankAndCnap(Map<String, Object> params, @NonNull final ResultCallback<BankAndCnapInfo> callback) {
        // mView must exist because its bindAutoDispose is used to subscribe further down.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // params are merged into the inherited requestParams map, and the caller's values replace
        // any existing entries with the same key.
        requestParams.putAll(params);
        getApiService().reqMerchantGetBankAndCnap(requestParams)
                .compose(RxSchedulers.<BankAndCnapInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<BankAndCnapInfo>())
                .as(mView.<BankAndCnapInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<BankAndCnapInfo>(context) {
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, BankAndCnapInfo data) {
                        // The parsed body is forwarded unchanged, with no separate header check
                        // like the one the address lookup makes.
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
