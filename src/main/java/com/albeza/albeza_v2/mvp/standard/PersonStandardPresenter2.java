/*
 * Loads one page of personal standard counts: the public parameters, page number, page size and
 * the screen's filters go into one map, and the reply's data list and total count go to the view.
 * Loading is shown before sending and hidden in every callback that finds the view attached.
 */
package com.albeza.albeza_v2.mvp.standard;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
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
public class PersonStandardPresenter2 extends BasePresenter<PersonStandardView2> {

    public void reqPersonStandardCount(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // putAll runs last, so a filter key equal to pageNo, pageSize or a public parameter
        // replaces it; for example, params holding pageSize 50 sends 50 whatever pageSize argument
        // was given.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqPersonStandardCount(request)
                .compose(RxSchedulers.<PersonStandardCountInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<PersonStandardCountInfo>())
                .as(mView.<PersonStandardCountInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<PersonStandardCountInfo.Data>>("reqPersonStandardCount") {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonStandardCountInfo.Data> data, int count) {
                        // The view can detach while the request runs, so each callback checks
                        // again before touching it.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showPersonStandardCount(data, count);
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
