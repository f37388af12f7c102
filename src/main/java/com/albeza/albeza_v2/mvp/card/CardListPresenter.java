/*
 * Loads the bank list for a BindCheckView: reqBankList sends the public parameters alone, and the
 * ApiCodeObserver tagged reqBankList hands the list to showBankList or reports onBankListFailed.
 * Loading is shown before the call and hidden on either outcome while the view is attached.
 */
package com.albeza.albeza_v2.mvp.card;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the card screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class CardListPresenter extends BasePresenter<BindCheckView> {

    public void reqBankList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        RetrofitManager.getInstance().getApi().reqBankList(request)
                .compose(RxSchedulers.<BankInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<BankInfo>())
                .as(mView.<BankInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<BankInfo.DataBean>>("reqBankList") {
                    @Override
                    public void onSuccess(String tag, int code, List<BankInfo.DataBean> data, int count) {
                        // The reply comes later, so a detached screen gets neither hideLoading nor
                        // the result.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The count the observer passes is dropped; only the list reaches the
                        // screen.
                        mView.showBankList(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The failure message is not passed on; the screen only learns that the
                        // list failed.
                        mView.onBankListFailed();
                    }
                });
    }
}
