/*
 * Fetches the team leader list with the caller's parameters merged into the inherited request map,
 * and relays the result to a code-aware callback. The success path carries the response code, one
 * data bean and a count; failure carries a code and a message. The view must be non-null, because
 * it both guards the call and binds the subscription.
 */
package com.albeza.albeza_v2.model.request;

import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Request for reqTeamLeaderList: sends the parameters and hands the reply to the callback.
 */
public class TeamLeaderListRequest extends BasePresenter {

    public TeamLeaderListRequest(BaseView mView) {
        super(mView);
    }

    /**
     * Fails fast with IllegalStateException when the view is null; otherwise caller entries
     * overwrite same-named keys in mParams and earlier entries stay.
     */
    @SuppressWarnings("unchecked")
    public void reqTeamLeaderList(Map<String, Object> params, final ApiCallbacks.CodeResultCallback<ShowTeamLeaderListRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        mParams.putAll(params);
        getApiService().reqTeamLeaderList(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<ShowTeamLeaderListRsBean.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, ShowTeamLeaderListRsBean.DataBean data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }
}
