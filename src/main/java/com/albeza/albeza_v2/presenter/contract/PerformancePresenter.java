/*
 * Requests one day's performance figures and gives them to PerformanceView.
 * requestTodayPerformance sets dateKey, merges the screen's extra parameters and posts through
 * reqTodayPerformance. The reply's DataBean and count go to showTodayPerformanceData, with dateKey
 * in the first slot so the screen knows which day the reply belongs to. Failures use the generic
 * showError.
 */
package com.albeza.albeza_v2.presenter.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class PerformancePresenter extends BasePresenter<PerformanceView> {

    public void requestTodayPerformance(String dateKey, Map<String, Object> params) {
        // Without an attached view, nothing is shown or sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("dateKey", dateKey);
        // Merged after dateKey, so a "dateKey" entry in params overrides the argument. For
        // example, dateKey "a" with params {dateKey: "b"} sends "b", but the view still receives
        // "a".
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTodayPerformance(request)
                .compose(RxSchedulers.<TodayPerformanceRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TodayPerformanceRsBean>())
                .as(mView.<TodayPerformanceRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<TodayPerformanceRsBean.DataBean>("reqTodayPerformance") {
                    @Override
                    public void onSuccess(String tag, int code, TodayPerformanceRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The view declares this first argument as msg, but it receives dateKey
                        // here.
                        mView.showTodayPerformanceData(dateKey, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The failure code is dropped; only msg is shown.
                        mView.showError(msg);
                    }
                });
    }
}
