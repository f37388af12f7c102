/*
 * Fetches the details of one notice, picked by key, and reports the result through a count-style
 * callback. The caller's parameters are merged into the inherited mParams map. The request then
 * passes through the shared scheduler, error-resume and auto-dispose steps. The ApiCodeObserver's
 * success or failure is handed on without the numeric response code.
 */
package com.albeza.albeza_v2.model.notice;

import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Request for queryNoticeDetail: sends the parameters and hands the reply to the callback.
 */
public class NoticeDetailRequest extends BasePresenter {

    public NoticeDetailRequest(BaseView mView) {
        super(mView);
    }

    /**
     * Needs a live view. The key is passed to queryNoticeDetail as its own argument, apart from
     * the parameter map.
     */
    @SuppressWarnings("unchecked")
    public void queryNoticeDetail(String key, Map<String, Object> params, final ApiCallbacks.CountResultCallback<NoticeDetailsRsBean.DataBean> callback) {
        // This check runs before anything else because mView.bindAutoDispose() further down needs
        // the view; a null view stops the call here with no request sent.
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        // Entries in params replace any keys of the same name already in mParams. The service
        // receives mParams, not params.
        mParams.putAll(params);
        getApiService().queryNoticeDetail(key, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<NoticeDetailsRsBean.DataBean>(mTag) {
                    // CountResultCallback has no slot for the code, so the code is dropped here on
                    // both paths.
                    @Override
                    public void onSuccess(String tag, int code, NoticeDetailsRsBean.DataBean data, int count) {
                        callback.onSucceed(tag, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
