/*
 * Looks up bank code information and passes the response to a ResultCallback. queryBankCodeInfo
 * checks the view and callback, merges params into mParams, asks the view to show loading, then
 * starts the request. An ApiDataObserver forwards either the failure message or the
 * GetBankCodeInfoRsBean unchanged.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.BankCodeInfoContract;

import java.util.Map;

/**
 * 银行编码信息请求实现
 */

public class BankCodeInfoPresenter extends BasePresenter implements BankCodeInfoContract<GetBankCodeInfoRsBean> {

    public BankCodeInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryBankCodeInfo(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<GetBankCodeInfoRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(params);
        // Loading is shown only after both checks pass, so a rejected call never puts the view
        // into a loading state.
        mView.showLoading();
        // The request is tied to the view's lifecycle through bindAutoDispose.
        getApiService().reqGetBankCodeInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<GetBankCodeInfoRsBean>(mContext) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, GetBankCodeInfoRsBean response) {
                        // The whole response bean is passed on, not just an inner data part.
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
