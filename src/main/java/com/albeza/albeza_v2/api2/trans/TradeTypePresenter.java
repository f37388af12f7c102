/*
 * Fetches the list of trade types for a TradeTypeView using only the public parameters, with no
 * paging and no caller map. It shows loading and subscribes. On the reply it hides loading, then
 * passes the rows and count to showTradeTypes, or passes the failure message to showError.
 */
package com.albeza.albeza_v2.api2.trans;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the trans screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class TradeTypePresenter extends BasePresenter<TradeTypeView> {

    public void reqTradeTypes() {
        // Without an attached view, the call does nothing.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The public parameters are sent unchanged, so the request carries nothing the screen
        // chooses.
        Map<String, Object> request = ApiUtils.getPubParams();
        RetrofitManager.getInstance().getApi().reqTradeTypeList(request)
                .compose(RxSchedulers.<TradeTypeListRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TradeTypeListRsBean>())
                .as(mView.<TradeTypeListRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TradeTypeListRsBean.DataBean>>("reqTradeTypeList") {
                    @Override
                    public void onSuccess(String tag, int code, List<TradeTypeListRsBean.DataBean> data, int count) {
                        // Rechecked on reply because the view may have detached while the request
                        // was pending; a detached view gets neither hideLoading nor data.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showTradeTypes(data, count);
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
