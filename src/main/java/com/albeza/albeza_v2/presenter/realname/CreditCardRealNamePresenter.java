/*
 * Runs credit card real-name verification. reqCreditCardRealName, declared by
 * MerchantApi.CreditCardRealNameRequest, merges the screen parameters into the public ones and
 * posts them through the shared Retrofit API. It gives the view onRealNameAuthResult with the
 * reply, or showError with the message.
 */
package com.albeza.albeza_v2.presenter.realname;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.CreditCardRealNameInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * 信用卡实名认证(卡管家): sends the screen's parameters and hands the reply to the view.
 */
public class CreditCardRealNamePresenter extends BasePresenter<CreditCardRealNameView> implements MerchantApi.CreditCardRealNameRequest {

    /**
     * Callers may hold this presenter as the MerchantApi.CreditCardRealNameRequest type and call
     * it through that interface.
     */
    @Override
    public void reqCreditCardRealName(Map<String, Object> params) {
        // Without an attached view the call returns before showing loading or sending anything.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqCreditCardRealName(request)
                .compose(RxSchedulers.<CreditCardRealNameInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<CreditCardRealNameInfo>())
                .as(mView.<CreditCardRealNameInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<CreditCardRealNameInfo>("reqCreditCardRealName") {
                    @Override
                    public void onSuccess(String tag, CreditCardRealNameInfo data) {
                        // Replies that come back after detach are ignored, so the result is lost
                        // and never reaches a screen that has gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onRealNameAuthResult(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is hidden before the error is shown, matching the success path.
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
