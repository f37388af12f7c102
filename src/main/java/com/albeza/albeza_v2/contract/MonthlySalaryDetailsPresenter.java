/*
 * Requests wage-reward details using the public parameters, paging keys and caller parameters. It
 * passes the single DataBean to showWageReward, or the failure message to showError. Although the
 * request carries pageNo and pageSize, the reply is typed as one object and the observer's count
 * is not forwarded.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class MonthlySalaryDetailsPresenter extends BasePresenter<MonthlySalaryDetailsView> {

    /**
     * params must be non-null for putAll. For example, pageNo 1, pageSize 15 and an empty params
     * send the public parameters plus pageNo 1 and pageSize 15, unchanged.
     */
    public void getWageRewardInfo(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Applied last, so any caller entry named pageNo or pageSize replaces the values just
        // written.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqWageRewardInfo(request)
                .compose(RxSchedulers.<WageRewardInfoRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<WageRewardInfoRsBean>())
                .as(mView.<WageRewardInfoRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<WageRewardInfoRsBean.DataBean>("reqWageRewardInfo") {
                    @Override
                    public void onSuccess(String tag, int code, WageRewardInfoRsBean.DataBean data, int count) {
                        // The reply may arrive after the screen detached, so the attach check runs
                        // again before touching the view.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showWageReward(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is hidden before the message, so a failure does not leave the
                        // screen in its loading state.
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
