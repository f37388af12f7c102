/*
 * Fetches the translate parameters for the translateparam screens, sending nothing but the public
 * request parameters. The DataBean of the reply goes to the view. Two extra entry points lead to
 * getTranslateParamInfo. On success the view's showTranslateParams is called, and its default
 * chain in IntegralDetailsListView ends in openSendOutPage. On failure onLoadFailed is called,
 * which by default passes the message to showError.
 */
package com.albeza.albeza_v2.api2.translateparam;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the translateparam screens: sends the screen's parameters with the public ones
 * and hands the reply to the view. requestTranslateParam and reqTranslateParam are the same
 * request under the team order screens' names.
 */
public class IntegralDetailsListPresenter extends BasePresenter<IntegralDetailsListView> {

    public void requestTranslateParam() {
        getTranslateParamInfo();
    }

    public void reqTranslateParam() {
        getTranslateParamInfo();
    }

    public void getTranslateParamInfo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // No screen parameters are added, so the request carries only what getPubParams returns.
        RetrofitManager.getInstance().getApi().reqTranslateParam(request)
                .compose(RxSchedulers.<GetTranslateParamInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<GetTranslateParamInfo>())
                .as(mView.<GetTranslateParamInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<GetTranslateParamInfo.DataBean>("reqTranslateParam") {
                    @Override
                    public void onSuccess(String tag, int code, GetTranslateParamInfo.DataBean data, int count) {
                        // The reply arrives asynchronously, so if the screen detached in the
                        // meantime, neither loading nor results are touched.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showTranslateParams(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onLoadFailed(msg);
                    }
                });
    }
}
