/*
 * Loads one page of the team's trade data for a TreeTransListView. The public parameters, the page
 * numbers and the caller's map form the request. On the reply, loading is hidden and the rows and
 * count go to showTreeTransList; on a failure, loading is hidden and the message goes to
 * showError.
 */
package com.albeza.albeza_v2.api2.trans;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * The team's trade data (三方数据): sends the screen's parameters with the public ones and hands the
 * reply to the view.
 */
public class TreeTransListPresenter extends BasePresenter<TreeTransListView> {

    public void reqTreeTransList(int pageNo, int pageSize, Map<String, Object> params) {
        // Nothing is shown or sent without an attached view.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // The caller's map goes in last and therefore wins on duplicate keys, including pageNo and
        // pageSize.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTreeTransList(request)
                .compose(RxSchedulers.<TreeTransListRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TreeTransListRsBean>())
                .as(mView.<TreeTransListRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TreeTransListRsBean.DataBean>>("reqTreeTransList") {
                    @Override
                    public void onSuccess(String tag, int code, List<TreeTransListRsBean.DataBean> data, int count) {
                        // Guards against a view that detached while waiting; the reply is then
                        // discarded and loading is not hidden.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showTreeTransList(data, count);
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
