/*
 * Sends a merchant's new address to the API service and returns the UpdateMerAddress result, or
 * the failure message, through the caller's ResultCallback. It takes the merchant number and
 * address as two strings and writes them under fixed keys into the inherited request map. It then
 * subscribes through the scheduler, error-resume and auto-dispose chain.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UpdateMerAddress;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.contract.UpdateMerAddressContract;

/**
 * 更改商户地址Presenter
 */
public class UpdateMerAddressPresenter extends BasePresenter implements UpdateMerAddressContract<UpdateMerAddress> {
    public UpdateMerAddressPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void updateMerAddress(String merchantNo, String address, final ResultCallback<UpdateMerAddress> callback) {
        // Checked first, so no key is written when the view or callback is missing.
        if(mView == null){
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // put replaces any earlier value under merchantNo and address, so each call carries the
        // strings passed to it, while other entries already in the map remain in the map given to
        // regUpdateMerAddr.
        mRequestParams.put("merchantNo",merchantNo);
        mRequestParams.put("address",address);
        getApiService().regUpdateMerAddr(mRequestParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<UpdateMerAddress>("") {
            // The callback receives the tag from an observer created with an empty tag, along with
            // the failure message as given.
            @Override
            public void onFailure(String tag, String msg) {
                callback.onFailure(tag, msg);
            }

            @Override
            public void onSuccess(String tag, UpdateMerAddress data) {
                callback.onSuccess(tag,data);
            }
        });
    }
}
