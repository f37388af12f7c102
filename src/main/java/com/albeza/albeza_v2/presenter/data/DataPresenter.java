/*
 * Loads total performance figures and reports them to MyFragmentView. requestData posts the public
 * parameters alone through reqTotalPerformance. The DataBean and its count go to
 * showTotalPerformanceData, and a failure message goes to showError. Loading is shown first and
 * hidden in whichever callback runs while the view is attached.
 */
package com.albeza.albeza_v2.presenter.data;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the data screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class DataPresenter extends BasePresenter<MyFragmentView> {

    public void requestData() {
        // Without an attached view, nothing is shown or sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // No screen parameters are added; the request is just the public parameter map.
        Map<String, Object> request = ApiUtils.getPubParams();
        RetrofitManager.getInstance().getApi().reqTotalPerformance(request)
                .compose(RxSchedulers.<TotalPerformanceRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TotalPerformanceRsBean>())
                .as(mView.<TotalPerformanceRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<TotalPerformanceRsBean.DataBean>("reqTotalPerformance") {
                    @Override
                    public void onSuccess(String tag, int code, TotalPerformanceRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The tag argument goes in the view's msg slot, so the view gets the tag
                        // rather than text from the server.
                        mView.showTotalPerformanceData(tag, data, count);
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
