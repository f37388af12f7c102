/*
 * Loads a page of wager reward data, passing the page number and size as separate API arguments
 * and the caller's other parameters through the inherited request map. Unlike the member list, the
 * success path yields a single data bean rather than a list, together with the response code and a
 * count.
 */
package com.albeza.albeza_v2.model.request;

import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Request for reqWagereward: sends the parameters and hands the reply to the callback.
 */
public class WagerRewardRequest extends BasePresenter {

    public WagerRewardRequest(BaseView mView) {
        super(mView);
    }

    /**
     * A null view stops the call with IllegalStateException; caller entries replace same-named
     * keys in mParams, and pageNo and pageSize are not range-checked.
     */
    @SuppressWarnings("unchecked")
    public void reqWagereward(int pageNo, int pageSize, Map<String, Object> params, final ApiCallbacks.CodeResultCallback<WagerewardRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        mParams.putAll(params);
        getApiService().reqWagereward(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<WagerewardRsBean.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, WagerewardRsBean.DataBean data, int count) {
                        // The callback receives exactly the arguments the observer reports, with
                        // no further change.
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }
}
