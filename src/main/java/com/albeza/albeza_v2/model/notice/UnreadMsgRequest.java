/*
 * Asks the API service for the unread-message count, using the caller's merged parameters, and
 * reports through a CodeResultCallback. Unlike the count-style notice requests, both outcomes keep
 * the response code. Success goes to onSuccess with code, data and count; failure goes to onError
 * with code and message.
 */
package com.albeza.albeza_v2.model.notice;

import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Request for countUnreadMsg: sends the parameters and hands the reply to the callback.
 */
public class UnreadMsgRequest extends BasePresenter {

    public UnreadMsgRequest(BaseView mView) {
        super(mView);
    }

    /**
     * Requires a non-null view. params is copied into mParams before the request is made.
     */
    @SuppressWarnings("unchecked")
    public void countUnreadMsg(Map<String, Object> params, final ApiCallbacks.CodeResultCallback<CountUnReadMsgRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        // Keys already present in mParams and also in params take the value from params.
        mParams.putAll(params);
        getApiService().countUnreadMsg(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<CountUnReadMsgRsBean.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, CountUnReadMsgRsBean.DataBean data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The observer's onFailure becomes onError on the callback; tag, code and
                        // message pass on in the same order.
                        callback.onError(tag, code, msg);
                    }
                });
    }
}
