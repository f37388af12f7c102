/*
 * Fetches VIP level data for a ShowBillView and shows it as a level dialog. reqVipLevelData merges
 * params over the public ones and calls reqVipLevel, whose ApiCodeObserver passes data and count
 * to showLevelDialog or the message to showError. Loading is shown first and hidden on either
 * outcome while the view is attached.
 */
package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class ShowBillPresenter extends BasePresenter<ShowBillView> {

    public void reqVipLevelData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Merged last, so the screen's value wins for any key the public parameters also hold.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqVipLevel(request)
                .compose(RxSchedulers.<ViplevelRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ViplevelRsBean>())
                .as(mView.<ViplevelRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<ViplevelRsBean.DataBean>("reqVipLevel") {
                    @Override
                    public void onSuccess(String tag, int code, ViplevelRsBean.DataBean data, int count) {
                        // Checked again because the reply arrives after the call, so a detached
                        // screen is skipped.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Same endpoint and data as ShareLevelPresenter; only this callback
                        // differs.
                        mView.showLevelDialog(data, count);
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
