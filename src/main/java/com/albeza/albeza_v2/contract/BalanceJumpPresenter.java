/*
 * Loads account data for a PubDataView through two independent requests, each built from the
 * public parameters alone. reqNewMyAccount asks the new-account endpoint and reports through
 * showMyAccount. loadAccountData asks the account endpoint and reports through onMyAccountLoaded.
 * Failures of either request go to showError. Neither method depends on the other having run, and
 * each shows the loading state before its request and hides it in whichever of its callbacks
 * fires.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class BalanceJumpPresenter extends BasePresenter<PubDataView> {

    /**
     * Sends no screen-specific parameters; the request map holds only what ApiUtils.getPubParams
     * returns.
     */
    public void reqNewMyAccount() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Schedulers are applied first, then ErrorResumeFunction supplies the source that replaces
        // any stream error. Only after that is the view's disposal binding attached, so the
        // binding covers the whole chain.
        RetrofitManager.getInstance().getApi().reqNewMyAccount(request)
                .compose(RxSchedulers.<NewMyAccountRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<NewMyAccountRsBean>())
                .as(mView.<NewMyAccountRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<NewMyAccountRsBean.DataBean>("reqNewMyAccount") {
                    @Override
                    public void onSuccess(String tag, int code, NewMyAccountRsBean.DataBean data, int count) {
                        // Rechecked because the reply may come after the screen has detached, in
                        // which case the result is dropped.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showMyAccount(data, count);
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

    /**
     * Same flow as reqNewMyAccount but against reqMyAccount, whose DataBean type differs, so the
     * view receives it through the separate onMyAccountLoaded callback.
     */
    public void loadAccountData() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        RetrofitManager.getInstance().getApi().reqMyAccount(request)
                .compose(RxSchedulers.<MyAccountRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<MyAccountRsBean>())
                .as(mView.<MyAccountRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<MyAccountRsBean.DataBean>("reqMyAccount") {
                    @Override
                    public void onSuccess(String tag, int code, MyAccountRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onMyAccountLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            // Hides the loading state before showing the message, matching the
                            // success path, so either reply ends the loading state.
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
