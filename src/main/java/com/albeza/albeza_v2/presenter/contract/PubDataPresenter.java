package com.albeza.albeza_v2.presenter.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class PubDataPresenter extends BasePresenter<PubDataView> {

    public void requestPubData() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        RetrofitManager.getInstance().getApi().reqMerPubData(request)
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
                        mView.showError(msg);
                    }
                });
    }
}
