/*
 * Loads ListNposAddressInfo from reqMerchantAreaList and forwards it to a ResultCallback. Unlike
 * the other presenters here, it is built from a boolean rather than a view. It never checks or
 * binds a view, and it sends mParams without merging any caller params.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.MerchantAreaContract;

/**
 * 商户申请所属省市区查询实现
 */
public class MerchantAreaPresenter extends BasePresenter implements MerchantAreaContract<ListNposAddressInfo> {

    /**
     * isAddDispose is passed straight to BasePresenter, which decides its effect.
     */
    public MerchantAreaPresenter(boolean isAddDispose) {
        super(isAddDispose);
    }

    @Override
    public void queryMerchantArea(ApiCallbacks.ResultCallback<ListNposAddressInfo> callback) {
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // With no bindAutoDispose, the subscription is not tied to a view lifecycle here; only the
        // callback null check guards the call.
        getApiService().reqMerchantAreaList(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .subscribe(new ApiDataObserver<ListNposAddressInfo>(mContext) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, ListNposAddressInfo rspData) {
                        callback.onSuccess(tag, rspData);
                    }
                });
    }
}
