/*
 * Queries WeChat user information through the API's reqWeChatUser and returns a WeChatUserRsBean
 * via a ResultCallback. queryWeChatUser checks the view and callback, merges the caller's
 * parameters into the inherited mParams, shows the view's loading state and subscribes. The
 * ApiDataObserver forwards either the tag and message or the tag and data.
 */
package com.albeza.albeza_v2.merchantstatus;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.mvp.ApiContract.WeChatUserContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 查询微信用户信息
 */

public class WeChatUserPresenter extends BasePresenter implements WeChatUserContract<WeChatUserRsBean> {


    public WeChatUserPresenter(BaseView mView) {
        super( mView);
    }




    @Override
    public void queryWeChatUser(Map<String, Object> params, @NonNull final ApiCallbacks.ResultCallback<WeChatUserRsBean> callback) {
        // The checks precede both the merge and showLoading, so a rejected call changes neither
        // the map nor the view.
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll throws on a null params map; matching keys take the new values.
        mParams.putAll(params);
        // Loading is shown only after the inputs pass validation and the parameters are merged.
        mView.showLoading();

        getApiService().reqWeChatUser(mParams).compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<WeChatUserRsBean>(mTag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFail(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, WeChatUserRsBean data) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
