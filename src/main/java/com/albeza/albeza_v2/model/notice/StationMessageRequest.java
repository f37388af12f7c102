/*
 * Requests one page of station messages and returns the list and count through a
 * CountResultCallback. The pageNo and pageSize arguments are combined with filters merged into
 * mParams. The observer maps both outcomes onto the callback. On failure it keeps the tag and
 * message but not the code.
 */
package com.albeza.albeza_v2.model.notice;

import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Request for queryStationMessages: sends the parameters and hands the reply to the callback.
 */
public class StationMessageRequest extends BasePresenter {

    public StationMessageRequest(BaseView mView) {
        super(mView);
    }

    /**
     * Precondition: the view is non-null. The page arguments go to the service apart from the map,
     * so a caller's "pageNo" entry in params would travel separately from them.
     */
    @SuppressWarnings("unchecked")
    public void queryStationMessages(int pageNo, int pageSize, Map<String, Object> params, final ApiCallbacks.CountResultCallback<List<StationMessageInfoListRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        // The merge happens before the service call is built so that the call sees the caller's
        // filters; keys that match existing ones are replaced.
        mParams.putAll(params);
        getApiService().queryStationMessages(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<StationMessageInfoListRsBean.DataBean>>(mTag) {
                    // The list arrives typed as StationMessageInfoListRsBean.DataBean entries and
                    // is passed on with the count, with no filtering.
                    @Override
                    public void onSuccess(String tag, int code, List<StationMessageInfoListRsBean.DataBean> data, int count) {
                        callback.onSucceed(tag, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
