/*
 * Requests one page of ranking entries from the public parameters, page number, page size and the
 * caller's map, sent through the shared Retrofit API. A loading indicator brackets the call and is
 * cleared on both outcomes. On success the view gets the list and the total count, and on failure
 * the error message.
 */
package com.albeza.albeza_v2.api2.data;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the data screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class DataRankingPresenter extends BasePresenter<DataRankingView> {

    public void reqDataRankingList(int pageNo, int pageSize, Map<String, Object> params) {
        // Returns silently when no view is attached, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Applied after the page values, so the same keys in params override them; for example,
        // pageNo 2 in params replaces an argument of 1.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqDataRankingList(request)
                .compose(RxSchedulers.<DataRankingInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<DataRankingInfo>())
                .as(mView.<DataRankingInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<DataRankingInfo.Data>>("reqDataRankingList") {
                    @Override
                    public void onSuccess(String tag, int code, List<DataRankingInfo.Data> data, int count) {
                        // The view may be gone by the time the reply arrives, so this is checked
                        // before mView is used.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The count goes with the list so the screen can page further.
                        mView.showDataRanking(data, count);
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
