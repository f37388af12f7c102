/*
 * Queries the products a terminal, named by its sn, can be changed to. listCanReplaceBpInfo only
 * forwards to reqListCanReplaceBpInfo. That method merges the sn and the screen's parameters over
 * the public ones, sends them, and reports to CanReplaceBpView. The data and count go to
 * showCanReplaceBp, passed on as onCanReplaceBpLoaded; a failure message goes to showMessage,
 * passed on as onRequestError.
 */
package com.albeza.albeza_v2.api2.devchange;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * 变更前查询: the products a terminal can be changed to. Sends the screen's parameters with the
 * public ones and hands the reply to the view. The screens call it reqListCanReplaceBpInfo or
 * listCanReplaceBpInfo.
 */
public class BeforeChangePresenter extends BasePresenter<CanReplaceBpView> {

    /**
     * Both names reach the same request, so a change to the request belongs in
     * reqListCanReplaceBpInfo only.
     */
    public void listCanReplaceBpInfo(String sn, Map<String, Object> params) {
        reqListCanReplaceBpInfo(sn, params);
    }

    public void reqListCanReplaceBpInfo(String sn, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // sn is put before putAll, so an sn key inside params replaces the argument.
        request.put("sn", sn);
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqListCanReplaceBpInfo(request)
                .compose(RxSchedulers.<ListCanReplaceBpInfoRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ListCanReplaceBpInfoRsBean>())
                .as(mView.<ListCanReplaceBpInfoRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<ListCanReplaceBpInfoRsBean.DataBean>("reqListCanReplaceBpInfo") {
                    @Override
                    public void onSuccess(String tag, int code, ListCanReplaceBpInfoRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The data and count go to showCanReplaceBp unchanged. Its default passes
                        // them to onCanReplaceBpLoaded, so a screen can override either name.
                        mView.showCanReplaceBp(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // A failure goes to showMessage rather than showError, so a screen sees it
                        // through onRequestError unless it overrides showMessage.
                        mView.showMessage(msg);
                    }
                });
    }
}
