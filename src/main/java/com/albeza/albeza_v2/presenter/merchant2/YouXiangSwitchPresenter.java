/*
 * Sends the merchant YouXiang click request for an attached YouXiangSwitchView through a new
 * QueryYouXiangSwitchPresenter. The loading indicator is shown first. The callback hides it, then
 * shows the switch response, or on failure shows the error message and then calls
 * onYouXiangSwitchFailed.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerQueryYouXiangSwitchInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchantstatus.QueryYouXiangSwitchPresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * 商户点击功能
 */

public class YouXiangSwitchPresenter extends BasePresenter<YouXiangSwitchView>
        implements MerchantApi.MerYxMerClickRequest {

    /**
     * Replaced by each reqMerYxMerClick call.
     */
    private QueryYouXiangSwitchPresenter switchRequest;

    @Override
    public void reqMerYxMerClick(Map<String,Object> mParams) {
        if (!isViewAttached())
            return;

        mView.showLoading();

        switchRequest = new QueryYouXiangSwitchPresenter(mView);
        switchRequest.queryYouXiangSwitch(mParams, new ResultCallback<MerQueryYouXiangSwitchInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
                // Runs only on failure, after the error message, giving the view a separate hook
                // for the failed request.
                mView.onYouXiangSwitchFailed();
            }
            @Override
            public void onSuccess(String tag, MerQueryYouXiangSwitchInfo response) {
                mView.hideLoading();
                mView.showYouXiangSwitch(response);
            }
        });
    }
}
