package com.albeza.albeza_v2.mvp.poster;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the poster screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class PosterPresenter extends BasePresenter<PosterView> {

    public void selectPoster(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        RetrofitManager.getInstance().getApi().selectPoster(request)
                .compose(RxSchedulers.<ShowBill>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ShowBill>())
                .as(mView.<ShowBill>bindAutoDispose())
                .subscribe(new ApiCodeObserver<ShowBill.DataBean>("selectPoster") {
                    @Override
                    public void onSuccess(String tag, int code, ShowBill.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showBillData(data);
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
