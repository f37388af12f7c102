/*
 * Loads a page of purchase orders; queryOrderList and reqListPurchaseOrder run the same request.
 * It merges the paging and then the filters into the public parameters and calls
 * reqListPurchaseOrder on the API. A loaded page goes to onOrderListLoaded together with the total
 * count. A failure goes to onOrderError, whose default in OrderListView passes it on to onListFail
 * and then onRefreshFailed.
 */
package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * 采购订单列表: sends the screen's parameters with the public ones and hands the reply to the
 * view. The screens call it reqListPurchaseOrder or queryOrderList.
 */
public class OrderListPresenter extends BasePresenter<OrderListView> {

    /**
     * Only forwards, so both names share one request path and any change belongs in
     * reqListPurchaseOrder.
     */
    public void queryOrderList(int pageNo, int pageSize, Map<String, Object> params) {
        reqListPurchaseOrder(pageNo, pageSize, params);
    }

    public void reqListPurchaseOrder(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // params are put last: their keys override the paging and public values of the same name.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqListPurchaseOrder(request)
                .compose(RxSchedulers.<PurchaseOrdeInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<PurchaseOrdeInfo>())
                .as(mView.<PurchaseOrdeInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<PurchaseOrdeInfo.DataBean>>("reqListPurchaseOrder") {
                    @Override
                    public void onSuccess(String tag, int code, List<PurchaseOrdeInfo.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onOrderListLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // A reply after the view detached is ignored, loading indicator included.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Goes to onOrderError rather than showError, so the screen gets the
                        // message through whichever link of the OrderListView chain it overrides.
                        mView.onOrderError(msg);
                    }
                });
    }
}
