/*
 * Loads the settlement card list for a SettleCardView: reqSettleCardList sends only the public
 * parameters, and the ApiCodeObserver tagged reqSettleCardList hands the cards to showBankCards or
 * reports onBankListFailed. Loading is shown before the call and hidden on either outcome while
 * the view stays attached.
 */
package com.albeza.albeza_v2.mvp.card;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankCardInfo;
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
public class SettleCardPresenter2 extends BasePresenter<SettleCardView> {

    public void reqSettleCardList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        RetrofitManager.getInstance().getApi().reqSettleCardList(request)
                .compose(RxSchedulers.<BankCardInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<BankCardInfo>())
                .as(mView.<BankCardInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<BankCardInfo.DataBean>>("reqSettleCardList") {
                    @Override
                    public void onSuccess(String tag, int code, List<BankCardInfo.DataBean> data, int count) {
                        // The reply comes later; once the screen has detached, loading and results
                        // are left untouched.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Only the card list is shown; the count from the observer is dropped.
                        mView.showBankCards(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The message is dropped, and the screen gets the same failure call name
                        // that BindCheckView uses, with no detail.
                        mView.onBankListFailed();
                    }
                });
    }
}
