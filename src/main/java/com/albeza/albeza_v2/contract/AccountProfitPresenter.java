/*
 * Fetches the current month's income using only the public request parameters. It reports the
 * resulting list and count, or the failure message, back to the view. The request runs through the
 * scheduler, error-resume and view-bound disposal chain. The loading state shown before the call
 * is hidden in whichever callback fires.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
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
public class AccountProfitPresenter extends BasePresenter<AccountProfitView> {

    /**
     * Returns at once when no view is attached, so neither the loading state nor the request
     * starts without a screen to receive the reply.
     */
    public void getCurrentMonthIncome() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The observer is typed to the reply's list of DataBean rows rather than the whole reply
        // bean, so the view receives the rows directly.
        RetrofitManager.getInstance().getApi().reqCurrentMonthIncome(request)
                .compose(RxSchedulers.<CurrentmonthincomeRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<CurrentmonthincomeRsBean>())
                .as(mView.<CurrentmonthincomeRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<CurrentmonthincomeRsBean.DataBean>>("reqCurrentMonthIncome") {
                    @Override
                    public void onSuccess(String tag, int code, List<CurrentmonthincomeRsBean.DataBean> data, int count) {
                        // The reply arrives asynchronously and the view may have detached since
                        // the request began; checking again keeps both callbacks from touching a
                        // view that is gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showIncome(data, count);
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
