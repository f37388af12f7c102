/*
 * Three reward-detail requests with one shape: each merges the screen's parameters into the public
 * ones and calls its own endpoint. The reply's data part goes to a matching view method, or the
 * failure message goes to showError. Loading is shown before each request and hidden by whichever
 * callback runs with the view still attached. The three calls share no state.
 */
package com.albeza.albeza_v2.presenter.activate;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the activate screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class ActivatePresenter extends BasePresenter<ActivateView> {

    /**
     * Loads the active reward detail through reqActiveRewardInfo and answers through
     * onActiveRewardInfo; the reply's code and count are ignored.
     */
    public void loadDetail(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Screen parameters are added last and replace public parameters of the same name.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqActiveRewardInfo(request)
                .compose(RxSchedulers.<ActiverewardinfoRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ActiverewardinfoRsBean>())
                .as(mView.<ActiverewardinfoRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<ActiverewardinfoRsBean.DataBean>("reqActiveRewardInfo") {
                    @Override
                    public void onSuccess(String tag, int code, ActiverewardinfoRsBean.DataBean data, int count) {
                        // The view may detach while the request runs, so each callback checks it
                        // again before use.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onActiveRewardInfo(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // On failure only the message is shown; the code argument is not used.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Loads the standard reward detail through reqStandardRewardInfo and answers through
     * onStandardRewardInfo.
     */
    public void loadExamineDetail(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // As in loadDetail, caller keys win over public ones.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqStandardRewardInfo(request)
                .compose(RxSchedulers.<StandardRewardInfoRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<StandardRewardInfoRsBean>())
                .as(mView.<StandardRewardInfoRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<StandardRewardInfoRsBean.DataBean>("reqStandardRewardInfo") {
                    @Override
                    public void onSuccess(String tag, int code, StandardRewardInfoRsBean.DataBean data, int count) {
                        // Skipped when the screen has gone before the reply arrives.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onStandardRewardInfo(data);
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
     * Loads the unstandard reduction detail through reqUnstandardReduceInfo and answers through
     * onUnstandardReduceInfo.
     */
    public void loadUnstandardReduce(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Caller keys override public keys here too.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqUnstandardReduceInfo(request)
                .compose(RxSchedulers.<UnstandardRecudeInfoRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<UnstandardRecudeInfoRsBean>())
                .as(mView.<UnstandardRecudeInfoRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<UnstandardRecudeInfoRsBean.DataBean>("reqUnstandardReduceInfo") {
                    @Override
                    public void onSuccess(String tag, int code, UnstandardRecudeInfoRsBean.DataBean data, int count) {
                        // Same check as in the other two success callbacks.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onUnstandardReduceInfo(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The failure code is ignored; only the message reaches the view.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
