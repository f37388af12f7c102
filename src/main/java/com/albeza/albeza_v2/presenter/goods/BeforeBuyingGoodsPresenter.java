/*
 * Fetches pre-purchase data for one goods number and hands the result to a caller-supplied
 * callback. queryBeforeBuyingGoods checks that the view and callback exist, sends goodsNo together
 * with the inherited mParams map through getApi(), and subscribes an ApiCodeObserver. That
 * observer's two overrides forward either the tag and message or the tag and DataBean to the
 * callback.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class BeforeBuyingGoodsPresenter extends BasePresenter implements ApiContract.BeforeBuyingGoodsContract<BeforeBuyingGoodsInfo.DataBean>{

    public BeforeBuyingGoodsPresenter(BaseView baseView) {
        super(baseView);
    }
    /**
     * mView must be non-null because its bindAutoDispose() binds the subscription below, and
     * resultCallback because both observer branches call it. Both checks throw
     * IllegalStateException before any request is built.
     */
    @Override
    public void queryBeforeBuyingGoods(String goodsNo, final ApiCallbacks.ResultCallback<BeforeBuyingGoodsInfo.DataBean> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // goodsNo travels as its own argument, while mParams is sent as it already stands, since
        // this method adds nothing to it.
        getApi().reqBeforeBuyingGoods(goodsNo,mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<BeforeBuyingGoodsInfo.DataBean>(mContext) {
                    // Only tag and msg reach the caller; the numeric code is dropped.
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallback.onError(tag, msg);
                    }

                    // The bean is passed on as received, with no null check, and the observer's
                    // code and count are not forwarded.
                    @Override
                    public void onSuccess(String tag, int code, BeforeBuyingGoodsInfo.DataBean bean, int count) {
                        resultCallback.onSuccess(tag, bean);
                    }
                });
    }


}
