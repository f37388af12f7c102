/*
 * Fetches trend data as one object: the public parameters plus the caller's map are sent through
 * the shared Retrofit API. Loading is shown before the request and hidden after success or
 * failure. Success gives the single trend object to the view, and failure gives the error message.
 */
package com.albeza.albeza_v2.api2.data;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the data screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class DataTrendPresenter extends BasePresenter<DataTrendView> {

    public void reqDataTrend(Map<String, Object> params) {
        // No view means nothing to report to, so the request is not sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The caller's map is copied over the public parameters, so matching keys take the
        // caller's value.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqDataTrend(request)
                .compose(RxSchedulers.<DataCountTrendInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<DataCountTrendInfo>())
                .as(mView.<DataCountTrendInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<DataCountTrendInfo.Data>("reqDataTrend") {
                    @Override
                    public void onSuccess(String tag, int code, DataCountTrendInfo.Data data, int count) {
                        // Checked again because the view may detach while the request runs.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The count argument is unused here; only the trend object is shown.
                        mView.showDataTrend(data);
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
