/*
 * Loads the account's public data for a MyFragmentView. queryMyData shows loading and sends the
 * public parameters. The observer closes loading, then hands the data bean to showPubData or
 * routes a failure by its code.
 */
package com.albeza.albeza_v2.contract.pubdata;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * 公共数据: loads the account's public switches from front/pub/merPubData.do, the one address
 * NetUtil moves to domain A or B. The screens call it queryMyData or requestPubData.
 */
public class DataPresenter extends BasePresenter<MyFragmentView> {

    /**
     * Runs the same request as queryMyData, with no difference in parameters or handling.
     */
    public void requestPubData() {
        queryMyData();
    }

    public void queryMyData() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Only the public parameters are sent; the screen adds nothing to this request.
        RetrofitManager.getInstance().getApi().reqMerPubData(ApiUtils.getPubParams())
                .compose(RxSchedulers.<PubDataInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<PubDataInfo>())
                .as(mView.<PubDataInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<PubDataInfo.DataBean>("reqMerPubData") {
                    @Override
                    public void onSuccess(String tag, int code, PubDataInfo.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showPubData(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // A failure whose code equals ErrorResumeFunction.NETWORK_ERROR goes to
                        // onNetworkError. By default that also calls showError, so the split
                        // matters only to views that override it.
                        if (code == ErrorResumeFunction.NETWORK_ERROR) {
                            mView.onNetworkError(msg);
                        } else {
                            mView.showError(msg);
                        }
                    }
                });
    }
}
