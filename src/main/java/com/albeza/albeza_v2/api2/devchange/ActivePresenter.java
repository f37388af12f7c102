package com.albeza.albeza_v2.api2.devchange;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the devchange screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class ActivePresenter extends BasePresenter<ChangeActiveView> {

    public void reqBeforeChangeActive(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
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
                        mView.onBeforeChangeLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onRequestError(msg);
                    }
                });
    }
}
