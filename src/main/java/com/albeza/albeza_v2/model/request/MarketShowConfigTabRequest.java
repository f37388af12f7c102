/*
 * Gets the tab configuration for the market show screen as a list and sends it to a
 * CodeResultCallback. The method takes no parameters beyond the callback, so the request uses
 * mParams as it already stands. An ApiCodeObserver created with mTag forwards the code along with
 * the list and count, or the code and message on failure.
 */
package com.albeza.albeza_v2.model.request;

import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Request for reqMarketShowConfigTab: sends the parameters and hands the reply to the callback.
 */
public class MarketShowConfigTabRequest extends BasePresenter {

    public MarketShowConfigTabRequest(BaseView mView) {
        super(mView);
    }

    /**
     * Only the callback is supplied; nothing is merged into mParams before the call.
     */
    @SuppressWarnings("unchecked")
    public void reqMarketShowConfigTab(final ApiCallbacks.CodeResultCallback<List<SelectMarketShowConfigTabRsBean.DataBean>> callback) {
        // Throws before the request is made, so a view-less call sends nothing and leaves the
        // callback uncalled.
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        // The stream is converted with the view's bindAutoDispose before subscribing, which ties
        // the subscription to that view.
        getApiService().reqMarketShowConfigTab(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<SelectMarketShowConfigTabRsBean.DataBean>>(mTag) {
                    // Entries arrive typed as SelectMarketShowConfigTabRsBean.DataBean and are
                    // passed on without change.
                    @Override
                    public void onSuccess(String tag, int code, List<SelectMarketShowConfigTabRsBean.DataBean> data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }
}
