/*
 * Queries the details of a single transaction and hands the result to a ResultCallback.
 * queryTxInfo checks the view and callback, merges params into the inherited mParams, and
 * subscribes an ApiCodeObserver. Because the callback has no slots for a code or a count, the
 * observer's code and nums are dropped in both overrides.
 */
package com.albeza.albeza_v2.chain;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.TxInfoContract;

import java.util.Map;

/**
 * 交易信息请求实现
 */
public class TxInfoPresenter extends BasePresenter implements TxInfoContract<GetTxInfoRsBean.DataBean> {

    public TxInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryTxInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<GetTxInfoRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(params);
        // The subscription is bound to the view through bindAutoDispose, which is why mView must
        // be non-null.
        getApiService().reqGetTxInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<GetTxInfoRsBean.DataBean>(mContext) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GetTxInfoRsBean.DataBean ret, int nums) {
                        callback.onSuccess(tag, ret);
                    }
                });
    }
}
