/*
 * Requests the invite-performance summary with the public parameters plus the caller's map. It
 * hands the single DataBean to showInvitePerformance, or the failure message to showError. Unlike
 * the paged list requests, it sends no page keys. The count the observer supplies is not passed to
 * the view.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class InvitePerformancePresenter extends BasePresenter<InvitePerformanceView> {

    /**
     * params must be non-null for putAll. Its entries are written after the public parameters, so
     * a key present in both carries the caller's value.
     */
    public void reqInvitePerformanceData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqInvitePerformance(request)
                .compose(RxSchedulers.<InvitePerformanceRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<InvitePerformanceRsBean>())
                .as(mView.<InvitePerformanceRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<InvitePerformanceRsBean.DataBean>("reqInvitePerformance") {
                    @Override
                    public void onSuccess(String tag, int code, InvitePerformanceRsBean.DataBean data, int count) {
                        // Rechecked because the view may have detached while the request was in
                        // flight.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showInvitePerformance(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Hiding loading before the message mirrors the success path, so either
                        // reply ends the loading state.
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
