/*
 * Queries the store index data for an attached StoreQueryIndexView. reqStoreQueryIndex shows the
 * loading indicator and hands the parameter map to a new StoreIndexPresenter built around the
 * view. Its callback hides the indicator, then shows the error message or the response.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchantstatus.StoreIndexPresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * 商户状态查询接口
 */

public class StoreQueryIndexPresenter extends BasePresenter<StoreQueryIndexView>
        implements MerchantApi.StoreQueryIndexRequest {
    /**
     * Replaced on each request, so it refers only to the latest helper.
     */
    private StoreIndexPresenter storeRequest;

    @Override
    public void reqStoreQueryIndex(Map<String,Object> mParams) {
        // Without an attached view the indicator is never shown and nothing is queried.
        if (!isViewAttached())
            return;

        mView.showLoading();

        storeRequest = new StoreIndexPresenter(mView);
        storeRequest.queryStoreIndex(mParams, new ResultCallback<StoreQueryIndexInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
            @Override
            public void onSuccess(String tag, StoreQueryIndexInfo response) {
                mView.hideLoading();
                mView.showStoreQueryIndex(response);
            }
        });
    }
}
