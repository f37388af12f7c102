/*
 * Fetches one page of transaction chain entries and delivers it to a caller's callback.
 * queryTransChainList checks the view and callback, merges params into the inherited mParams, and
 * subscribes an ApiCodeObserver whose overrides pass tag, code, message or data, and nums straight
 * through.
 */
package com.albeza.albeza_v2.chain;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.TransChainContract;

import java.util.List;
import java.util.Map;

/**
 * 交易链列表请求实现
 */

public class TransChainPresenter extends BasePresenter implements TransChainContract<List<TransChainListRsBean.DataBean>> {

    public TransChainPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryTransChainList(int pageNo, int pageSize, Map<String, Object> params, @NonNull ApiCallbacks.CodeResultCallback<List<TransChainListRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // The @NonNull annotation does not stop a null at run time, so this check does.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll adds into the presenter's mParams field rather than a fresh map, and entries from
        // params win on key clashes.
        mParams.putAll(params);
        // On a stream error the chain continues with whatever ErrorResumeFunction returns for it.
        getApiService().reqTransChainList(pageNo,pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TransChainListRsBean.DataBean>>(mContext) {
                    @Override
                    public void onFailure(String tag,int code, String msg) {
                        // The failure code is passed on here, unlike TxInfoPresenter, whose
                        // callback gets only tag and message.
                        callback.onError(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code,List<TransChainListRsBean.DataBean> rspData,int nums) {
                        callback.onSuccess(tag, code, rspData, nums);
                    }
                });
    }
}
