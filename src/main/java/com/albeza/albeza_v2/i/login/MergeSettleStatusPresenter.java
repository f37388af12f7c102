/*
 * Queries the merchant's merge-settlement status for an attached MergeSettleStatusView.
 * reqMergeSettleStatus hands the parameter map to a new helper from the presenter.misc package.
 * Its callback hides the loading indicator, then shows the error message or the status response.
 */
package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 *  商户申请提合并结算功能
 */

public class MergeSettleStatusPresenter extends BasePresenter<MergeSettleStatusView>
        implements MerchantApi.MergeSettleStatusRequest {
    private final static String TAG = "MergeSettleStatusPresenter";

    /**
     * The helper type has the same simple name as this class but lives in another package, so it
     * is written fully qualified. Each request replaces it.
     */
    private com.albeza.albeza_v2.presenter.misc.MergeSettleStatusPresenter settleRequest;

    @Override
    public void reqMergeSettleStatus(Map<String,Object> mParams) {
        if (!isViewAttached())
            return;

        settleRequest = new com.albeza.albeza_v2.presenter.misc.MergeSettleStatusPresenter(mView);
        settleRequest.queryMergeSettleStatus(mParams, new ResultCallback<MergeSettleStatusInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
            @Override
            public void onSuccess(String tag, MergeSettleStatusInfo response) {
                mView.hideLoading();

                mView.showMergeSettleStatus(response);
            }
        });
    }
}
