/*
 * Loads one page of past reward records and reports the rows with their count through
 * showHistoryRewards, or the message through showError. The request holds only the public
 * parameters and the two paging keys, because this method takes no extra map.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class MonthlySalaryHistoryPresenter extends BasePresenter<MonthlySalaryHistoryView> {

    /**
     * With no params map, nothing overrides the paging keys after they are set. For example,
     * pageNo 4 and pageSize 20 send exactly those values alongside the public ones.
     */
    public void getHistoryRewards(int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown only after the attach check, so a detached presenter neither shows
        // loading nor sends the request.
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        RetrofitManager.getInstance().getApi().reqHisReward(request)
                .compose(RxSchedulers.<HisRewardRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<HisRewardRsBean>())
                .as(mView.<HisRewardRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<HisRewardRsBean.DataBean>>("reqHisReward") {
                    @Override
                    public void onSuccess(String tag, int code, List<HisRewardRsBean.DataBean> data, int count) {
                        // The reply is asynchronous, so the view may have detached; the recheck
                        // drops the result in that case.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showHistoryRewards(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is hidden before the error is shown, matching the success path,
                        // so either reply ends the loading state.
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
