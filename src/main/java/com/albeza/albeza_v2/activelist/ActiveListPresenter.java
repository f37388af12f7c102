/*
 * Requests one page of the newly active list and relays the outcome to a caller-supplied
 * CodeResultCallback. requestActiveList checks the view and callback, merges the given parameters
 * into the inherited mParams, shows the view's loading state and subscribes to the API call. The
 * anonymous ApiCodeObserver then forwards the tag, code, data and total on success, or the tag,
 * code and message on failure.
 */
package com.albeza.albeza_v2.activelist;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.mvp.ApiContract.ActiveListContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 获取激活列表
 */

public class ActiveListPresenter extends BasePresenter implements ActiveListContract<ActiveListNewlyRsBean.DataBean>{

    public ActiveListPresenter(BaseView mView) {
        super( mView);
    }

    @Override
    public void requestActiveList(int p, int limit, Map<String, Object> params, @NonNull final ApiCallbacks.CodeResultCallback<ActiveListNewlyRsBean.DataBean> callback) {
        // Both checks run before mParams is touched, so a rejected call leaves the shared map as
        // it was.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is not enforced at run time, so a null callback is caught here rather than
        // inside the observer.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll replaces values for keys already in mParams and keeps every other entry; an empty
        // params map changes nothing.
        mParams.putAll(params);
        mView.showLoading();
        // the request is sent with the caller's parameters, not the accumulated map
        getApiService().reqNewlyActiveList(p,limit,params).compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<ActiveListNewlyRsBean.DataBean>(mTag) {

                    @Override
                    public void onSuccess(String tag, int code, ActiveListNewlyRsBean.DataBean data, int total) {
                        // All four values pass through unchanged, so any paging decision from
                        // total is left to the caller.
                        callback.onSuccess(tag,code,data,total);
                    }

                    @Override
                    public void onFailure(String tag, int code,String msg) {
                        callback.onFail(tag,code,msg);
                    }
                });
    }
}
