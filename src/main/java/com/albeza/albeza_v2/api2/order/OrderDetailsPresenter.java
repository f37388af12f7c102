/*
 * Looks up a single team purchase order by its number and either opens it on the attached
 * OrderDetailsView or reports a failure. The endpoint answers with a list, so the success path
 * turns it into one record. A missing or empty list becomes a fixed failure message, and a
 * transport failure passes the observer's message to the same onLoadFailed.
 */
package com.albeza.albeza_v2.api2.order;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the order screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    public void reqOrderDetails(String orderNo) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The request carries only the public parameters plus orderNo; this method takes no caller
        // map.
        request.put("orderNo", orderNo);
        RetrofitManager.getInstance().getApi().reqTeamPurchaseOrderDetail(request)
                .compose(RxSchedulers.<TeamPurchaseOrdeInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TeamPurchaseOrdeInfo>())
                .as(mView.<TeamPurchaseOrdeInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TeamPurchaseOrdeInfo.DataBean>>("reqTeamPurchaseOrderDetail") {
                    @Override
                    public void onSuccess(String tag, int code, List<TeamPurchaseOrdeInfo.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            // A reply that arrives after detach is ignored, and loading stays as
                            // it was.
                            return;
                        }
                        mView.hideLoading();
                        // A null or empty list is treated as "order not found" and sent to
                        // onLoadFailed, not as a success.
                        if (data == null || data.isEmpty()) {
                            mView.onLoadFailed("未找到该订单");
                        } else {
                            // Only the first entry is opened; any further entries in the list are
                            // ignored.
                            mView.openOrderDetails(data.get(0));
                        }
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Transport or API failures share onLoadFailed with the empty-result case,
                        // so the screen handles both alike.
                        mView.onLoadFailed(msg);
                    }
                });
    }
}
