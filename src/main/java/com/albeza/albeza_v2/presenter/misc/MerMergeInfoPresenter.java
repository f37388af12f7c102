/*
 * Fetches merchant merge information for the fields a caller supplies. queryMerMergeInfo checks
 * the view and callback, merges mMaps into mParams, and posts them through reqGetMerMergeInfo. The
 * ApiDataObserver then forwards either the tag and message or the GetMerMergeInfo bean to the
 * callback.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MerMergeInfoPresenter extends BasePresenter implements ApiContract.MerMergeInfoContract<GetMerMergeInfo> {

    public MerMergeInfoPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * A null view or callback throws IllegalStateException before the map is touched.
     */
    @Override
    public void queryMerMergeInfo(Map<String, Object> mMaps, final ApiCallbacks.ResultCallback<GetMerMergeInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll replaces existing values for matching keys. A null mMaps throws
        // NullPointerException before any request is made.
        mParams.putAll(mMaps);

        getApi().reqGetMerMergeInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<GetMerMergeInfo>("") {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag,errorMsg);
                    }

                    // No conversion happens here, because the observer is already typed on
                    // GetMerMergeInfo.
                    @Override
                    public void onSuccess(String tag,GetMerMergeInfo bean) {
                        resultCallback.onSuccess(tag,bean);
                    }
                });
    }
}
