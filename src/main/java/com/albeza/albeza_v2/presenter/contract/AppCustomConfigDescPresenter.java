/*
 * Loads the custom configuration descriptions for one module and reports them to
 * AppCustomConfigDescView. requestAppCustomConfigDesc puts moduleNo into the public parameters,
 * posts them through reqAppCustomConfigDesc and hands over the DataBean list with its count.
 * Passing moduleNo back with the result lets a screen that asks for several modules tell the
 * replies apart. Failures go to showAppCustomConfigFailed instead of the generic showError.
 */
package com.albeza.albeza_v2.presenter.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class AppCustomConfigDescPresenter extends BasePresenter<AppCustomConfigDescView> {

    public void requestAppCustomConfigDesc(String moduleNo) {
        // Without an attached view, nothing is shown or sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Put after the public parameters, so it replaces any same-named public entry.
        request.put("moduleNo", moduleNo);
        RetrofitManager.getInstance().getApi().reqAppCustomConfigDesc(request)
                .compose(RxSchedulers.<AppCustomConfigDescRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<AppCustomConfigDescRsBean>())
                .as(mView.<AppCustomConfigDescRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<AppCustomConfigDescRsBean.DataBean>>("reqAppCustomConfigDesc") {
                    @Override
                    public void onSuccess(String tag, int code, List<AppCustomConfigDescRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // moduleNo is the method argument captured by this anonymous observer. It
                        // is echoed so the view knows which module the list belongs to, even when
                        // several requests are in flight.
                        mView.showAppCustomConfigDesc(tag, data, count, moduleNo);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The code is dropped; only msg reaches the view, after loading is hidden.
                        mView.showAppCustomConfigFailed(msg);
                    }
                });
    }
}
