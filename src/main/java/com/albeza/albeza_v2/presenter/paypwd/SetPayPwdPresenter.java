/*
 * Sets the pay password and checks the current one, reporting to SetPayPwdView. setPayPwd sends
 * oldPayPwd, payPwd and code through reqSetPayPwd and reports onSetSuccess or onError.
 * submitPassword sends only payPwd through reqCheckPayPwd and reports onNextStep or
 * onPasswordError. Nothing in this class requires submitPassword before setPayPwd, so the order is
 * up to the screen. Both use the same success rule: a present header whose succeed flag is true.
 */
package com.albeza.albeza_v2.presenter.paypwd;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.JsonHeader;

import java.util.Map;

/**
 * 设置支付密码: sends the (encrypted) old and new pay passwords with the SMS code (setPayPwd);
 * 验证原支付密码: checks the (encrypted) current pay password before it may be changed
 * (submitPassword).
 */
public class SetPayPwdPresenter extends BasePresenter<SetPayPwdView> {

    /**
     * Same request shape as modifyPayPwd, but posted to reqSetPayPwd and reported through
     * SetPayPwdView.
     */
    public void setPayPwd(String oldPayPwd, String payPwd, String code) {
        // Without an attached view, nothing is shown or sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = ApiUtils.getPubParams();
        params.put("oldPayPwd", oldPayPwd);
        params.put("payPwd", payPwd);
        // Put after the public parameters, so these three keys replace any same-named public
        // entry.
        params.put("code", code);
        RetrofitManager.getInstance().getApi().reqSetPayPwd(params)
                .compose(RxSchedulers.<JsonHeader>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<JsonHeader>())
                .as(mView.<JsonHeader>bindAutoDispose())
                .subscribe(new ApiDataObserver<JsonHeader>("reqSetPayPwd") {
                    @Override
                    public void onSuccess(String tag, JsonHeader data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The null checks come first, so getSucceed is only called on a present
                        // header.
                        if (data != null && data.getHeader() != null && data.getHeader().getSucceed()) {
                            mView.onSetSuccess(data.getHeader().getErrMsg());
                        } else {
                            // A null reply or header gives an empty message; a refused header
                            // passes its errMsg.
                            mView.onError(data == null || data.getHeader() == null ? "" : data.getHeader().getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Transport failures share onError with refused requests and are told
                        // apart only by the message.
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Checks one pay password against the server; the screen is told to go on only through
     * onNextStep.
     */
    public void submitPassword(String payPwd) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = ApiUtils.getPubParams();
        // Only payPwd is added; this check sends no code or old password.
        params.put("payPwd", payPwd);
        RetrofitManager.getInstance().getApi().reqCheckPayPwd(params)
                .compose(RxSchedulers.<JsonHeader>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<JsonHeader>())
                .as(mView.<JsonHeader>bindAutoDispose())
                .subscribe(new ApiDataObserver<JsonHeader>("reqCheckPayPwd") {
                    @Override
                    public void onSuccess(String tag, JsonHeader data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        if (data != null && data.getHeader() != null && data.getHeader().getSucceed()) {
                            // The header's errMsg is passed on success too, as with the other
                            // calls here.
                            mView.onNextStep(data.getHeader().getErrMsg());
                        } else {
                            // A refusal and a missing reply or header both go to onPasswordError,
                            // the latter with "".
                            mView.onPasswordError(data == null || data.getHeader() == null ? "" : data.getHeader().getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Network failures also land on onPasswordError, so this path and a
                        // refused password share one callback and differ only in msg.
                        mView.onPasswordError(msg);
                    }
                });
    }
}
