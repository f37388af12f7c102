/*
 * Fetches the sub-bank list for a card number in a city and hands it to SubBankView.
 * querySubBankList adds cardNo and city to the public parameters, posts them through
 * reqSubBankList and passes the DataBean list to onSubBankList. Any failure is reported as
 * onSubBankEmpty rather than as an error message.
 */
package com.albeza.albeza_v2.presenter.bankcard;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the bankcard and settle screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class SubBankPresenter extends BasePresenter<SubBankView> {

    public void querySubBankList(String cardNo, String city) {
        // Without an attached view, nothing is shown or sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Put after the public parameters, so cardNo and city replace any same-named public entry.
        request.put("cardNo", cardNo);
        request.put("city", city);
        RetrofitManager.getInstance().getApi().reqSubBankList(request)
                .compose(RxSchedulers.<SubBankInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<SubBankInfo>())
                .as(mView.<SubBankInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<SubBankInfo.DataBean>>("reqSubBankList") {
                    @Override
                    public void onSuccess(String tag, int code, List<SubBankInfo.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The list is passed on as given: a null or empty list is not filtered
                        // here, so onSubBankEmpty fires only on failure.
                        mView.onSubBankList(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The failure code and msg are discarded, so the view gets no text to
                        // show.
                        mView.onSubBankEmpty();
                    }
                });
    }
}
