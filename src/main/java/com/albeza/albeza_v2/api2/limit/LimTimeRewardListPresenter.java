/*
 * Requests one page of the limited-time reward list and hands the rows and the total count to the
 * attached LimTimeRewardListView. The request map starts from the public parameters, takes the
 * paging arguments, and then takes the caller's params. Callbacks recheck attachment because the
 * reply can outlive the screen.
 */
package com.albeza.albeza_v2.api2.limit;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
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
public class LimTimeRewardListPresenter extends BasePresenter<LimTimeRewardListView> {

    public void requestLimTimeRewardList(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The paging keys are written before putAll, so a pageNo or pageSize inside params
        // overrides the arguments; this is the opposite of IntegralListPresenter. For example,
        // pageNo 1 with params {pageNo: 3} requests page 3.
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqLimTimeRewardList(request)
                .compose(RxSchedulers.<LimtimerewardlistRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<LimtimerewardlistRsBean>())
                .as(mView.<LimtimerewardlistRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<LimtimerewardlistRsBean.DataBean>>("reqLimTimeRewardList") {
                    @Override
                    public void onSuccess(String tag, int code, List<LimtimerewardlistRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            // If the view detached mid-request, the page is dropped and loading is
                            // left as it was.
                            return;
                        }
                        mView.hideLoading();
                        // Rows and count are passed on unchanged; an empty page reaches
                        // showDataList as received.
                        mView.showDataList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The error path hides loading first, then shows the observer's message.
                        mView.showError(msg);
                    }
                });
    }
}
