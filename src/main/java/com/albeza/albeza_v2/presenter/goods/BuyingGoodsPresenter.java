/*
 * Submits a goods-buying request built from caller-supplied fields and reports the outcome through
 * a callback. queryBuyingGoods validates the view and callback, and copies every entry of mMap
 * into the inherited mParams map. It then sends mParams through getApi() and routes the observer's
 * failure and success to the callback's onError and onSuccess.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class BuyingGoodsPresenter extends BasePresenter implements ApiContract.BuyingGoodsContract<BuyingGoodsInfo.DataBean>{

    public BuyingGoodsPresenter(BaseView baseView) {
        super(baseView);
    }
    /**
     * Either failed precondition throws IllegalStateException before mParams is touched, so a
     * rejected call leaves the map unchanged.
     */
    @Override
    public void queryBuyingGoods(Map<String, Object> mMap, final ApiCallbacks.ResultCallback<BuyingGoodsInfo.DataBean> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites any existing mParams entry that has the same key, so the caller's
        // value wins. A null mMap throws NullPointerException here, before any request is made.
        mParams.putAll(mMap);

        // The request carries mParams: the public parameters with mMap merged in.
        getApi().reqBuyingGoods(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<BuyingGoodsInfo.DataBean>(mContext) {
                    // The numeric code is dropped on failure too, so callers can tell failures
                    // apart only by tag and msg.
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallback.onError(tag, msg);
                    }

                    // code and count from the observer are not passed on; the caller gets only
                    // tag and bean.
                    @Override
                    public void onSuccess(String tag, int code, BuyingGoodsInfo.DataBean bean, int count) {
                        resultCallback.onSuccess(tag, bean);
                    }
                });
    }

}
