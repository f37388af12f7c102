/*
 * Loads one page of the personal terminal list for all terminals. reqTerminalListPersonAll builds
 * the request from the public parameters, the page number and size, and the screen's filters. It
 * reports the list with its count as showActiveList, or the failure message as showError, to the
 * attached DevMineAllView.
 */
package com.albeza.albeza_v2.api2.dev;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the dev screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class DevMineAllPresenter extends BasePresenter<DevMineAllView> {

    public void reqTerminalListPersonAll(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // pageNo and pageSize are put before putAll, so a filter map holding either key replaces
        // the argument. For example, page 3 with params holding pageSize 20 sends size 20.
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        request.putAll(params);
        // onErrorResumeNext gives a stream error to ErrorResumeFunction, which supplies the source
        // the chain continues with.
        RetrofitManager.getInstance().getApi().reqTerminalListPersonAll(request)
                .compose(RxSchedulers.<TerminalListPersonalAllRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TerminalListPersonalAllRsBean>())
                .as(mView.<TerminalListPersonalAllRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TerminalListPersonalAllRsBean.DataBean>>("reqTerminalListPersonAll") {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonalAllRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The list and count are passed unchanged, with no null or empty check
                        // here.
                        mView.showActiveList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Rechecked after the wait, since the screen may have been detached before
                        // the reply.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
