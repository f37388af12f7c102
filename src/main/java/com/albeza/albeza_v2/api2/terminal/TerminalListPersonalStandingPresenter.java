/*
 * Loads one page of terminals for the reqTerminalListPersonStandarding endpoint. The method merges
 * the paging and the screen's filters into the public parameters and calls the API through the
 * shared Retrofit instance. The list and its total go to showTerminalList, or the error message to
 * showError. A reply that arrives after the view has detached is dropped.
 */
package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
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
public class TerminalListPersonalStandingPresenter extends BasePresenter<TerminalListPersonalStandingView> {

    public void reqTerminalListPersonStandarding(int pageNo, int pageSize, Map<String, Object> params) {
        // Without an attached view the method returns before showLoading, so nothing is sent and
        // no callback follows.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // params are merged after the paging, so a pageNo or pageSize key in them replaces the
        // arguments: pageSize 20 with params holding pageSize 10 sends 10.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTerminalListPersonStandarding(request)
                .compose(RxSchedulers.<TerminalListPersonalStandingRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TerminalListPersonalStandingRsBean>())
                .as(mView.<TerminalListPersonalStandingRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TerminalListPersonalStandingRsBean.DataBean>>("reqTerminalListPersonStandarding") {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonalStandingRsBean.DataBean> data, int count) {
                        // The screen may have detached while the request ran; then hideLoading and
                        // the list are both skipped.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showTerminalList(data, count);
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
