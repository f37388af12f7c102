/*
 * Queries the real-name auth status: public parameters and the screen's parameters go into one
 * map, and the reply goes to the view without its header being checked. Loading is shown before
 * sending and hidden in each callback that finds the view attached.
 */
package com.albeza.albeza_v2.mvp.wechatauth;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.WechatRealAuthStatusRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * 微信/支付宝实名认证状态: sends the screen's parameters and hands the reply to the view.
 */
public class WechatRealAuthPresenter extends BasePresenter<WechatRealAuthView> implements MerchantApi.WechatRealAuthStatusRequest {

    @Override
    public void reqWechatRealAuthStatus(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The screen's parameters are merged last, so one named like a public parameter replaces
        // it.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqWechatRealAuthStatus(request)
                .compose(RxSchedulers.<WechatRealAuthStatusRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<WechatRealAuthStatusRsBean>())
                .as(mView.<WechatRealAuthStatusRsBean>bindAutoDispose())
                .subscribe(new ApiDataObserver<WechatRealAuthStatusRsBean>("reqWechatRealAuthStatus") {
                    @Override
                    public void onSuccess(String tag, WechatRealAuthStatusRsBean data) {
                        // Checked again, since the screen may close while the request runs.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The whole reply is passed on, so reading its header is left to the view.
                        mView.onWechatRealAuthStatus(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
