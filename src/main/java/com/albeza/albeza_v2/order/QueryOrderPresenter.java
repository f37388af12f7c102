/*
 * Looks up an order by purchaseOrderNo and returns its QueryOrderInfo.DataBean through a
 * ResultCallback. queryOrder checks the view and callback, then subscribes an ApiCodeObserver
 * bound to the view. The callback has no slots for the code or nums that the observer supplies.
 */
package com.albeza.albeza_v2.order;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.mvp.ApiContract.QueryOrderContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class QueryOrderPresenter extends BasePresenter implements QueryOrderContract<QueryOrderInfo.DataBean> {

    public QueryOrderPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryOrder(String purchaseOrderNo, ApiCallbacks.ResultCallback<QueryOrderInfo.DataBean> callback) {
        // mView must be non-null because bindAutoDispose is called on it below.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No caller params are merged here: purchaseOrderNo is a separate argument, and mParams is
        // sent as it already stands.
        getApiService().reqQueryOrder(purchaseOrderNo, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<QueryOrderInfo.DataBean>(mContext) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // code is dropped; only tag and message reach the callback.
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, QueryOrderInfo.DataBean data, int nums) {
                        // code and nums are dropped on success too, leaving only tag and data.
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
