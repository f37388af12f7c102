/*
 * Requests MerYxMerNameAndOff data for an attached YxMerNameAndOffView. The loading indicator is
 * shown and the parameter map goes to a new merchantstatus helper built around the view. The
 * callback hides the indicator, then shows the response, or on failure shows the error message and
 * then calls onYxMerNameAndOffFailed.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * 上下级名称查询
 */

public class YxMerNameAndOffPresenter extends BasePresenter<YxMerNameAndOffView>
        implements MerchantApi.MerYxMerNameAndOffRequest {

    /**
     * Its type shares this class's simple name, so it is fully qualified. Each request replaces
     * it.
     */
    private com.albeza.albeza_v2.merchantstatus.YxMerNameAndOffPresenter nameOffRequest;

    @Override
    public void reqMerYxMerNameAndOff(Map<String,Object> mParams) {
        if (!isViewAttached())
            return;

        mView.showLoading();

        nameOffRequest = new com.albeza.albeza_v2.merchantstatus.YxMerNameAndOffPresenter(mView);
        nameOffRequest.queryYxMerNameAndOff(mParams, new ResultCallback<MerYxMerNameAndOffInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
                // Failure path only: runs after the message, so the view gets a distinct callback
                // for the failed query.
                mView.onYxMerNameAndOffFailed();
            }
            @Override
            public void onSuccess(String tag, MerYxMerNameAndOffInfo response) {
                mView.hideLoading();
                mView.showYxMerNameAndOff(response);
            }
        });
    }
}
