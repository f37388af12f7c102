/*
 * Sends one page of account detail: public parameters, then page number and size, then the
 * caller's map, through the shared Retrofit API. Loading shows before the call and hides on either
 * outcome. Success hands the list to the view, and failure hands over the message.
 */
package com.albeza.albeza_v2.api2.balance;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the balance screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class BalancePresenter extends BasePresenter<BalanceView> {

    public void reqAccountProfitDetail(int pageNo, int pageSize, Map<String, Object> params) {
        // A detached view means no request is made at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Caller entries are merged last and override pageNo, pageSize or public keys of the same
        // name; for example, a pageSize of 50 in params beats a pageSize argument of 20.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqAccountProfitDetail(request)
                .compose(RxSchedulers.<AccountProfitDetailRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<AccountProfitDetailRsBean>())
                .as(mView.<AccountProfitDetailRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<AccountProfitDetailRsBean.DataBean>>("reqAccountProfitDetail") {
                    @Override
                    public void onSuccess(String tag, int code, List<AccountProfitDetailRsBean.DataBean> data, int count) {
                        // Repeated because the view may have detached before the reply arrived.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Only the list reaches the view; the count the observer receives is not
                        // passed on.
                        mView.showDetailList(data);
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
