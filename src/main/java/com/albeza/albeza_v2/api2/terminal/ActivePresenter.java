/*
 * Drives a terminal activity change in two requests. reqBeforeChangeActive, also reached as
 * reqTerminalChangeActive, fetches the check data, and changeActive submits the change. Both merge
 * the screen's parameters over the public ones and show loading until the reply. The check's data
 * goes to showBeforeChangeActive, whose ChangeActiveView defaults pass it on to
 * onBeforeChangeLoaded and then onTerminalChangeActive. Every message, from either request, goes
 * to showMessageError.
 */
package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * 变更活动: the check before an activity change (reqBeforeChangeActive, which the screens also
 * call reqTerminalChangeActive) and the change itself (changeActive). Sends the screen's
 * parameters with the public ones and hands the reply to the view.
 */
public class ActivePresenter extends BasePresenter<ChangeActiveView> {

    public void changeActive(Map<String, Object> params) {
        // Without an attached view nothing is submitted and no loading indicator appears.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The screen's parameters come last, so they replace any public parameter with the same
        // key.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqChangeActive(request)
                .compose(RxSchedulers.<JsonHeader>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<JsonHeader>())
                .as(mView.<JsonHeader>bindAutoDispose())
                .subscribe(new ApiDataObserver<JsonHeader>("reqChangeActive") {
                    @Override
                    public void onSuccess(String tag, JsonHeader data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The header's errMsg is shown whatever its succeed flag says, and a
                        // missing body or header shows an empty message. For example, errMsg
                        // "done" reaches the view as showMessageError("done").
                        String msg = data == null || data.getHeader() == null ? "" : data.getHeader().getErrMsg();
                        mView.showMessageError(msg);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // A failed request reaches the same showMessageError as an answered one,
                        // so the screen sees one message path for both outcomes.
                        mView.showMessageError(msg);
                    }
                });
    }

    /**
     * Forwards the same params unchanged; any edit to the check belongs in reqBeforeChangeActive.
     */
    public void reqTerminalChangeActive(Map<String, Object> params) {
        reqBeforeChangeActive(params);
    }

    public void reqBeforeChangeActive(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // As in changeActive, the screen's keys override the public ones.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqBeforeChangeActive(request)
                .compose(RxSchedulers.<BeforeTerminalChangeActiveRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<BeforeTerminalChangeActiveRsBean>())
                .as(mView.<BeforeTerminalChangeActiveRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<BeforeTerminalChangeActiveRsBean.DataBean>("reqBeforeChangeActive") {
                    @Override
                    public void onSuccess(String tag, int code, BeforeTerminalChangeActiveRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The unpacked DataBean enters the first link of the ChangeActiveView
                        // chain, so a screen that overrides any one of its three names receives
                        // it. The reply count is dropped.
                        mView.showBeforeChangeActive(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // A failed check is reported through showMessageError, like the messages
                        // of changeActive.
                        mView.showMessageError(msg);
                    }
                });
    }
}
