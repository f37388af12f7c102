/*
 * Loads one page of a person's standard count details. reqPersonStandardCountDetail merges the
 * paging and the screen's filters into the public parameters and calls the endpoint of the same
 * name. The list and its total go to showPersonStandardDetail, or the message to showError. A
 * reply that arrives after the view detached is dropped.
 */
package com.albeza.albeza_v2.api2.standard;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the standard screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class PersonStandardPresenter extends BasePresenter<PersonStandardView> {

    public void reqPersonStandardCountDetail(int pageNo, int pageSize, Map<String, Object> params) {
        // With no view attached the request is never built, so showLoading and the callbacks are
        // all skipped.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // The filters go in last, so they override the paging arguments: pageNo 1 with params
        // holding pageNo 2 sends 2.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqPersonStandardCountDetail(request)
                .compose(RxSchedulers.<PersonStandardCountDetailInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<PersonStandardCountDetailInfo>())
                .as(mView.<PersonStandardCountDetailInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<PersonStandardCountDetailInfo.Data>>("reqPersonStandardCountDetail") {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonStandardCountDetailInfo.Data> data, int count) {
                        // Rechecked on reply because the screen may have detached while the
                        // request was in flight.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showPersonStandardDetail(data, count);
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
