/*
 * Fetches a user's level data for a LevelChangeView. getUserLevelData merges the screen's params
 * over the public ones and calls reqUserLevelData, whose ApiCodeObserver passes the data and count
 * to showUserLevelData or the message to showError. Loading is shown first and hidden on either
 * outcome while the view is attached.
 */
package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class ChangeLevelPresenter extends BasePresenter<LevelChangeView> {

    public void getUserLevelData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Merged after the public parameters, so a key present in both takes the caller's value: k
        // = 2 in params over a public k = 1 sends 2.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqUserLevelData(request)
                .compose(RxSchedulers.<UserleveldataRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<UserleveldataRsBean>())
                .as(mView.<UserleveldataRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<UserleveldataRsBean.DataBean>("reqUserLevelData") {
                    @Override
                    public void onSuccess(String tag, int code, UserleveldataRsBean.DataBean data, int count) {
                        // Checked again because the reply comes later; a detached screen gets no
                        // callback, and loading stays as it was.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showUserLevelData(data, count);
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
