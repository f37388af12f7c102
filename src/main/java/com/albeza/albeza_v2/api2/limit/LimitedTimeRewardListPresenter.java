/*
 * Requests one page of limited-time rewards through reqLimitedTimeRewardList and reports the rows
 * and total count to the attached LimitedTimeRewardListView. The request combines the public
 * parameters, the paging arguments and the caller's params, in that order. Stream errors go
 * through ErrorResumeFunction, and both callbacks check attachment before touching the view.
 */
package com.albeza.albeza_v2.api2.limit;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the limit screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class LimitedTimeRewardListPresenter extends BasePresenter<LimitedTimeRewardListView> {

    public void requestLimitedTimeRewardList(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The paging keys go in before putAll, so paging entries in params override pageNo and
        // pageSize. For example, pageSize 20 with params {pageSize: 50} sends 50.
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqLimitedTimeRewardList(request)
                .compose(RxSchedulers.<LimitedTimeRewardListRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<LimitedTimeRewardListRsBean>())
                .as(mView.<LimitedTimeRewardListRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<LimitedTimeRewardListRsBean.DataBean>>("reqLimitedTimeRewardList") {
                    @Override
                    public void onSuccess(String tag, int code, List<LimitedTimeRewardListRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            // A late reply after detach is dropped, and loading is not hidden.
                            return;
                        }
                        mView.hideLoading();
                        // Rows and count pass through unchanged, so an empty page still calls
                        // showDataList.
                        mView.showDataList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The error message reaches showError after hideLoading.
                        mView.showError(msg);
                    }
                });
    }
}
