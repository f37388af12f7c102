/*
 * Cancels a purchase order or confirms its receipt. Both public methods build the same
 * order-number request and hand their API call to send, which subscribes and reports to
 * OrderStatusView. The two differ only in endpoint and tag, so the callbacks cannot tell which of
 * them answered. A reply whose header says succeeded goes to onCancelSuccess; any other reply, or
 * a failed request, goes to onOrderCancelError.
 */
package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Requests of the purchase screens: sends the order number with the public ones and hands the
 * reply to the view (confirming receipt and cancelling an order answer alike).
 */
public class PurchaseOrderCancelPresenter extends BasePresenter<OrderStatusView> {

    public void cancelPurchaseOrder(String orderNo) {
        send(RetrofitManager.getInstance().getApi().reqCancelPurchaseOrder(orderParams(orderNo)), "reqCancelPurchaseOrder");
    }

    public void confirmReceipt(String orderNo) {
        send(RetrofitManager.getInstance().getApi().reqConfirmReceipt(orderParams(orderNo)), "reqConfirmReceipt");
    }

    /**
     * The order number is put after the public parameters, so it replaces any orderNo key they may
     * carry.
     */
    private static Map<String, Object> orderParams(String orderNo) {
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("orderNo", orderNo);
        return request;
    }

    /**
     * The caller builds the Observable before the attach check, but nothing is subscribed, and so
     * with Retrofit's Rx call nothing is sent, unless a view is attached.
     */
    private void send(Observable<JsonHeader> call, String tag) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        call.compose(RxSchedulers.<JsonHeader>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<JsonHeader>())
                .as(mView.<JsonHeader>bindAutoDispose())
                .subscribe(new ApiDataObserver<JsonHeader>(tag) {
                    @Override
                    public void onSuccess(String tag, JsonHeader data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // A missing body or header gives an empty message. For example, null data
                        // yields onOrderCancelError(""), while a header with succeed true and
                        // errMsg "ok" yields onCancelSuccess("ok").
                        String msg = data == null || data.getHeader() == null ? "" : data.getHeader().getErrMsg();
                        if (data != null && data.getHeader() != null && data.getHeader().getSucceed()) {
                            mView.onCancelSuccess(msg);
                        } else {
                            mView.onOrderCancelError(msg);
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // A failed request shares the callback of a refused reply, but carries the
                        // observer's message instead of the header's.
                        mView.onOrderCancelError(msg);
                    }
                });
    }
}
