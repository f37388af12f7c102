/*
 * Fetches the detail of one collection record, identified by an order number and a merchant
 * number. queryRecordDetail checks the view and callback, puts the two identifiers into mParams,
 * and sends the map through selectCollectionRecordDetailV22. It then forwards the observer's
 * failure tag and message, or its RecordDetailInfo bean, to the callback.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class RecordDetailPresenter extends BasePresenter implements ApiContract.RecordDetailContract<RecordDetailInfo> {

    public RecordDetailPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * The view is required for bindAutoDispose and the callback for both result branches. Either
     * null throws IllegalStateException before any parameter is written.
     */
    @Override
    public void queryRecordDetail(String orderNo, String merchantNo, final ApiCallbacks.ResultCallback<RecordDetailInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Both values are put as given, null included, and replace any earlier orderNo or
        // merchantNo entry in mParams.
        mParams.put("orderNo",orderNo); // 订单号
        mParams.put("merchantNo",merchantNo); // 商户编号

        // The whole mParams map is sent, so any entries already in it go along with the two
        // identifiers.
        getApi().selectCollectionRecordDetailV22(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<RecordDetailInfo>("") {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag,errorMsg);
                    }

                    // The bean is handed on as received, with no null check.
                    @Override
                    public void onSuccess(String tag,RecordDetailInfo bean) {
                        resultCallback.onSuccess(tag,bean);
                    }
                });
    }


}
