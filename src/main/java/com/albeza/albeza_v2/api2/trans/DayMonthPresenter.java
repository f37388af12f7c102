/*
 * Requests one page of day-or-month trade data for a DayMonthView. The page numbers and the
 * caller's map are joined with the public parameters. The reply is one DataBean with a count
 * rather than a list, and it reaches showTransListDayMonthData after loading is hidden. A failure
 * message reaches showError.
 */
package com.albeza.albeza_v2.api2.trans;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the trans screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class DayMonthPresenter extends BasePresenter<DayMonthView> {

    public void reqTransListDayMonthData(int pageNo, int pageSize, Map<String, Object> params) {
        // Returns before showing loading when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Copied after the page numbers, so a pageNo or pageSize key in params overrides the
        // arguments.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTransListDayMonthData(request)
                .compose(RxSchedulers.<TransListDayMonthRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TransListDayMonthRsBean>())
                .as(mView.<TransListDayMonthRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<TransListDayMonthRsBean.DataBean>("reqTransListDayMonthData") {
                    @Override
                    public void onSuccess(String tag, int code, TransListDayMonthRsBean.DataBean data, int count) {
                        // The view may be gone by the time the reply arrives; the reply is then
                        // dropped and loading is not hidden.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showTransListDayMonthData(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
