/*
 * Fetches one page of the user's profit details. reqMyProfitDetails merges the public parameters,
 * the paging values and the screen parameters into one map, sends it through the shared Retrofit
 * API, and reports to the view with onProfitDetailsLoaded or showError, hiding loading in both
 * cases.
 */
package com.albeza.albeza_v2.presenter.profit;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the profit screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class ProfitDetailsPresenter extends BasePresenter<ProfitDetailsView> {

    public void reqMyProfitDetails(int pageNo, int pageSize, Map<String, Object> params) {
        // With no view attached nothing is sent and loading is never shown, so the screen gets no
        // callback at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Screen parameters go in last, so a "pageNo" or "pageSize" key in params replaces the
        // arguments; for example, pageNo 2 with params holding pageNo 1 sends 1.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqMyProfitDetails(request)
                .compose(RxSchedulers.<MyProfitDetailsInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<MyProfitDetailsInfo>())
                .as(mView.<MyProfitDetailsInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<MyProfitDetailsInfo.Data>("reqMyProfitDetails") {
                    @Override
                    public void onSuccess(String tag, int code, MyProfitDetailsInfo.Data data, int count) {
                        // The reply arrives later; if the view has been detached by then, the
                        // result is dropped instead of delivered.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onProfitDetailsLoaded(data, count);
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
