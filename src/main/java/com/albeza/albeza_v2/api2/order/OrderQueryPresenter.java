/*
 * Looks up an order by purchase order number for an OrderQueryView. queryOrder shows loading,
 * wraps the view in the order-package QueryOrderPresenter and calls its queryOrder with a
 * callback. Both branches hide loading. Errors go to showOrderError rather than showError, and
 * success goes to showOrderInfo, whose defaults chain further in OrderQueryView.
 */
package com.albeza.albeza_v2.api2.order;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.order.QueryOrderPresenter;

public class OrderQueryPresenter extends BasePresenter<OrderQueryView> implements MerchantApi.HintCallback {

    private static final String TAG = "OrderQueryPresenter";
    private QueryOrderPresenter orderModel;


    @Override
    public void queryOrder(String purchaseOrderNo) {
        // Returns before loading or querying when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        orderModel = new QueryOrderPresenter(view);
        orderModel.queryOrder(purchaseOrderNo, new ApiCallbacks.ResultCallback<QueryOrderInfo.DataBean>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showOrderError(message);
            }

            @Override
            public void onSuccess(String tag, QueryOrderInfo.DataBean response) {
                view.hideLoading();
                view.showOrderInfo(response);
            }
        });
    }
}
