/*
 * Loads the inviter data for an InviterInfoView: reqInitData calls reqMyInviter with only the
 * public parameters, and the ApiCodeObserver tagged reqMyInviter passes data and count to
 * showInviterInfo or the message to showError. Loading is shown first and hidden on either outcome
 * while the view is attached.
 */
package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class InitPresenter extends BasePresenter<InviterInfoView> {

    public void reqInitData() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Nothing but the public parameters is sent, because reqInitData takes no screen input.
        Map<String, Object> request = ApiUtils.getPubParams();
        RetrofitManager.getInstance().getApi().reqMyInviter(request)
                .compose(RxSchedulers.<MyInviterRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<MyInviterRsBean>())
                .as(mView.<MyInviterRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<MyInviterRsBean.DataBean>("reqMyInviter") {
                    @Override
                    public void onSuccess(String tag, int code, MyInviterRsBean.DataBean data, int count) {
                        // The reply arrives later; if the screen detached in the meantime, nothing
                        // is shown and loading is left as it is.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The count is passed through as the observer reports it.
                        mView.showInviterInfo(data, count);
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
