/*
 * Fetches the terminal counts for one tab. getTerminalNum sends the public parameters plus
 * tabType, with no map from the screen. It reports the data and count as showTerminalNumInfo, or
 * the failure message as showError, to the attached BindTerminalNumView.
 */
package com.albeza.albeza_v2.api2.devmanage;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the devmanage screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class DevManagePresenter extends BasePresenter<BindTerminalNumView> {

    public void getTerminalNum(String tabType) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // tabType is the only screen value added to the public parameters. Unlike the other
        // requests, no screen map is merged.
        request.put("tabType", tabType);
        // The request goes out as reqShowTerminalNum, and its observer tag matches that name.
        RetrofitManager.getInstance().getApi().reqShowTerminalNum(request)
                .compose(RxSchedulers.<ShowTerminalNumRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ShowTerminalNumRsBean>())
                .as(mView.<ShowTerminalNumRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<ShowTerminalNumRsBean.DataBean>("reqShowTerminalNum") {
                    @Override
                    public void onSuccess(String tag, int code, ShowTerminalNumRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // showTerminalNumInfo is inherited by BindTerminalNumView from
                        // ShowTerminalNumView. The data and count are passed on unchanged.
                        mView.showTerminalNumInfo(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The attach check above keeps the failure from reaching a detached
                        // screen.
                        mView.showError(msg);
                    }
                });
    }
}
