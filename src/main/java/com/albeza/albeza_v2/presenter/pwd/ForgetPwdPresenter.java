/*
 * Resets the login password after SMS verification. reqForgetPwd merges the screen's parameters
 * into the public ones and posts them through the shared Retrofit API. It hands the ForGetPwdInfo
 * reply to onUpdatePwdResult, or the failure message to showError.
 */
package com.albeza.albeza_v2.presenter.pwd;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * 忘记登录密码(短信验证后重设): sends the screen's parameters and hands the reply to the view.
 */
public class ForgetPwdPresenter extends BasePresenter<ForetPwdView> {

    public void reqForgetPwd(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // putAll lets a screen key with the same name as a public parameter replace the public
        // value.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqForgetPwd(request)
                .compose(RxSchedulers.<ForGetPwdInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ForGetPwdInfo>())
                .as(mView.<ForGetPwdInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<ForGetPwdInfo>("reqForgetPwd") {
                    @Override
                    public void onSuccess(String tag, ForGetPwdInfo data) {
                        // A reply arriving after the view detached is dropped, so neither
                        // hideLoading nor the result callback runs.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onUpdatePwdResult(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        // On failure the view only gets the message; the data callback is not
                        // called.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
