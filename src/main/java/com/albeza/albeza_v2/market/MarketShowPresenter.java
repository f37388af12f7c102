/*
 * Fetches the marketing activity list for a view and hands the list, or a failure message, to the
 * caller's ResultCallback. The caller's parameters are merged into the presenter's inherited
 * request map first. The request then passes through the scheduler transformer, the error-resume
 * function and the view's bindAutoDispose before it is subscribed.
 */
package com.albeza.albeza_v2.market;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.contract.MarketShowContract;

import java.util.List;
import java.util.Map;

/**
 * 营销活动Presenter
 */
public class MarketShowPresenter extends BasePresenter implements MarketShowContract<List<MarketShowListData.DataBean>> {
    public MarketShowPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadMarketShowList(Map<String,Object> mParams , final ResultCallback<List<MarketShowListData.DataBean>> callback) {
        // Both checks run before the request map is touched, so a rejected call merges no
        // parameters and sends no request.
        if(mView == null){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Map.putAll overwrites any existing key with the caller's value, and a null mParams
        // throws NullPointerException here.
        mRequestParams.putAll(mParams);
        getApiService().reqMarketShowList(mRequestParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<MarketShowListData.DataBean>>(mContext) {
            // errorType is dropped, so the callback sees only the tag and message.
            @Override
            public void onFailure(String tag, int errorType, String message) {
                callback.onFailure(tag, message);
            }

            // code and page are not forwarded, so no paging information reaches the callback.
            @Override
            public void onSuccess(String tag, int code, List<MarketShowListData.DataBean> data, int page) {
                callback.onSuccess(tag, data);
            }
        });
    }
}
