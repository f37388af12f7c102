package com.albeza.albeza_v2.mvp.paypwd;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.JsonHeader;

import java.util.Map;

/**
 * 验证原支付密码: checks the (encrypted) current pay password before it may be changed.
 */
public class SetPayPwdPresenter extends BasePresenter<SetPayPwdView> {

    public void submitPassword(String payPwd) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> params = ApiUtils.getPubParams();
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
                            mView.onNextStep(data.getHeader().getErrMsg());
                        } else {
                            mView.onPasswordError(data == null || data.getHeader() == null ? "" : data.getHeader().getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onPasswordError(msg);
                    }
                });
    }
}
