/*
 * Queries the merchant's YouXiang status for an attached QueryYouXiangStatusView.
 * reqMerQueryYouXiangStatus shows the loading indicator and passes the parameter map to a new
 * merchantstatus query helper. Its callback hides the indicator, then shows the error message or
 * the status response.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerQueryYouXiangStatusInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * 查询商户营销通道信息功能
 */

public class QueryYouXiangStatusPresenter extends BasePresenter<QueryYouXiangStatusView>
        implements MerchantApi.QueryYouXiangRequest {

    /**
     * Its type shares this class's simple name, so it is written fully qualified. A new instance
     * replaces it on each request.
     */
    private com.albeza.albeza_v2.merchantstatus.QueryYouXiangStatusPresenter queryRequest;


    @Override
    public void reqMerQueryYouXiangStatus(Map<String,Object> mParams) {
        if (!isViewAttached())
            return;

        // Shown before the query starts and hidden again by whichever callback runs.
        mView.showLoading();

        queryRequest = new com.albeza.albeza_v2.merchantstatus.QueryYouXiangStatusPresenter(mView);
        queryRequest.queryYouXiangStatus(mParams, new ResultCallback<MerQueryYouXiangStatusInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
            @Override
            public void onSuccess(String tag, MerQueryYouXiangStatusInfo response) {
                mView.hideLoading();
                mView.showQueryYouXiangStatus(response);
            }
        });
    }
}
