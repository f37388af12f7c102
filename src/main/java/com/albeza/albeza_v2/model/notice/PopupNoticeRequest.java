/*
 * Asks the API service for the list of popup notices and passes the result and count to a
 * CountResultCallback. The method takes no parameter map, so the request carries whatever mParams
 * already holds from BasePresenter. Replies reach an ApiCodeObserver tagged with mTag, which hands
 * on data or failure messages and drops the code.
 */
package com.albeza.albeza_v2.model.notice;

import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Request for queryPopupNotices: sends the parameters and hands the reply to the callback.
 */
public class PopupNoticeRequest extends BasePresenter {

    public PopupNoticeRequest(BaseView mView) {
        super(mView);
    }

    /**
     * The caller supplies only the callback; nothing is merged before the request goes out.
     */
    @SuppressWarnings("unchecked")
    public void queryPopupNotices(final ApiCallbacks.CountResultCallback<List<PopupNoticeListRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        // onErrorResumeNext gives a stream error to ErrorResumeFunction and carries on with the
        // stream it returns. This way errors reach this observer instead of ending the chain.
        getApiService().queryPopupNotices(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<PopupNoticeListRsBean.DataBean>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<PopupNoticeListRsBean.DataBean> data, int count) {
                        callback.onSucceed(tag, data, count);
                    }

                    // Only the tag and message reach the callback; the numeric code stops here.
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
