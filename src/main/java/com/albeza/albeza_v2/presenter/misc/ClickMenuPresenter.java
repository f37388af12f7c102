/*
 * Sends a menu-click request built from caller-supplied fields and forwards the typed response to
 * a callback. queryClickMenu checks that the view and callback are set, merges mMaps into the
 * inherited mParams, and posts them through reqClickMenu. The ApiDataObserver then hands either
 * the failure tag and message or the ClickMenuRsBean to the callback.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class ClickMenuPresenter extends BasePresenter implements ApiContract.ClickMenuContract<ClickMenuRsBean> {

    public ClickMenuPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Both checks run before mParams is changed. mView is needed later for bindAutoDispose, and
     * resultCallback is called from both observer branches.
     */
    @Override
    public void queryClickMenu(Map<String, Object> mMaps, final ApiCallbacks.ResultCallback<ClickMenuRsBean> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite any same-named keys already in mParams, and a null mMaps throws
        // NullPointerException.
        mParams.putAll(mMaps);

        getApi().reqClickMenu(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<ClickMenuRsBean>("") {
                    // Failures pass the tag and message straight through.
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag,errorMsg);
                    }

                    // The bean goes to the callback without conversion, because the observer is
                    // already typed on ClickMenuRsBean.
                    @Override
                    public void onSuccess(String tag, ClickMenuRsBean bean) {
                        resultCallback.onSuccess(tag,bean);
                    }
                });
    }
}
