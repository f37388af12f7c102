/*
 * Fetches one page of account chain entries and reports the outcome through a caller-supplied
 * callback. queryAccountChainList checks its inputs, merges the caller's params into the inherited
 * mParams, then subscribes an ApiCodeObserver whose two overrides forward to the callback.
 */
package com.albeza.albeza_v2.chain;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.AccountChainContract;

import java.util.List;
import java.util.Map;

/**
 * 账户链列表请求实现
 */

public class AccountChainPresenter extends BasePresenter implements AccountChainContract<List<AccountChainListRsBean.DataBean>> {

    public AccountChainPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryAccountChainList(int pageNo, int pageSize, Map<String, Object> params, @NonNull ApiCallbacks.CodeResultCallback<List<AccountChainListRsBean.DataBean>> callback) {
        // mView is dereferenced below by bindAutoDispose, so a missing view fails here with a
        // clear message instead.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll merges without clearing mParams: a key in params replaces an existing one, and
        // keys already present are sent as well.
        mParams.putAll(params);
        // pageNo and pageSize travel as separate arguments, outside mParams.
        getApiService().reqAccountChainList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<AccountChainListRsBean.DataBean>>(mContext) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<AccountChainListRsBean.DataBean> bean, int nums) {
                        // Success passes tag, code, the list and nums through unchanged.
                        callback.onSuccess(tag, code, bean, nums);
                    }
                });
    }
}
