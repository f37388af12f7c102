/*
 * Loads the coupon entry list for a ResultCallback. loadCouponEnterList adds the caller's entries
 * to mParams and sends reqCouponEnterList, bound to the view's lifecycle. It then forwards the
 * CouponEnterListInfo reply or the failure message, together with the observer's tag.
 */
package com.albeza.albeza_v2.model.coupon;

import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Request for reqCouponEnterList: sends the parameters and hands the reply to the callback.
 */
public class CouponEnterListModel extends BasePresenter {

    public CouponEnterListModel(BaseView mView) {
        super(mView);
    }

    @SuppressWarnings("unchecked")
    public void loadCouponEnterList(Map<String, Object> params, final ApiCallbacks.ResultCallback<CouponEnterListInfo> callback) {
        // The view is checked first because it supplies bindAutoDispose; a null view throws before
        // the parameters are touched.
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        // Entries in params replace mParams keys of the same name.
        mParams.putAll(params);
        getApiService().reqCouponEnterList(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<CouponEnterListInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, CouponEnterListInfo data) {
                        // The whole info object is passed on, and any unpacking is left to the
                        // callback.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }
                });
    }
}
