/*
 * Submits a cash withdrawal and reports the outcome to a WithdrawActivityView. cashWithdrawal
 * merges the caller's parameters into the public ones and sends them. The observer closes loading,
 * then calls onWithdrawSuccess with the reply's data or onWithdrawFailed with the message, instead
 * of the generic showError.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawActivityView> {

    public void cashWithdrawal(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Keys in params replace public parameters of the same name.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqCashWithdrawal(request)
                .compose(RxSchedulers.<CashWithDrawalRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<CashWithDrawalRsBean>())
                .as(mView.<CashWithDrawalRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<CashWithDrawalRsBean.DataBean>("reqCashWithdrawal") {
                    // The count from the observer is not passed on; the view receives only the
                    // data object.
                    @Override
                    public void onSuccess(String tag, int code, CashWithDrawalRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onWithdrawSuccess(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // If the view is already detached when the withdrawal reply comes, even
                        // hideLoading is skipped, since mView must not be touched then.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onWithdrawFailed(msg);
                    }
                });
    }
}
