/*
 * Issues two unpaged terminal-detail requests for a TerminalDetailView: one for a single detail
 * record and one for a day-or-month list. Each merges the caller's map over the public parameters,
 * shows loading, and on the reply hides loading before handing the data to its own view method.
 * Failures of both go to showMessage. Each reply calls hideLoading on its own, even while the
 * other request is still pending.
 */
package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the terminal screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class TerminalTrendPresenter extends BasePresenter<TerminalDetailView> {

    public void reqTerminalDetail(Map<String, Object> params) {
        // With no view attached, no loading indicator is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The caller's keys win over public keys of the same name, because they are copied last.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTerminalDetail(request)
                .compose(RxSchedulers.<ShowTerminalDetailRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ShowTerminalDetailRsBean>())
                .as(mView.<ShowTerminalDetailRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<ShowTerminalDetailRsBean.DataBean>("reqTerminalDetail") {
                    @Override
                    public void onSuccess(String tag, int code, ShowTerminalDetailRsBean.DataBean data, int count) {
                        // Checked again because the view may detach while the request is in
                        // flight.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showTerminalDetail(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showMessage(msg);
                    }
                });
    }

    public void reqTerminalDetailDayMonth(Map<String, Object> params) {
        // Same guard as reqTerminalDetail: nothing happens without an attached view.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTerminalDetailDayMonth(request)
                .compose(RxSchedulers.<TerminalDetailDayMonthRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TerminalDetailDayMonthRsBean>())
                .as(mView.<TerminalDetailDayMonthRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TerminalDetailDayMonthRsBean.DataBean>>("reqTerminalDetailDayMonth") {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalDetailDayMonthRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showTerminalDetailDayMonth(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Failures of both requests end the same way: loading is hidden and the
                        // message is shown.
                        mView.hideLoading();
                        mView.showMessage(msg);
                    }
                });
    }
}
