/*
 * Fetches merchant status for a MerStatusView and caches parts of a successful result in the
 * YsbUserData singleton. reqMerchantGetMerStatus shows loading and hands the parameters and a
 * callback to the merchant-package MerStatusPresenter. Errors hide loading and go to showError. On
 * success, five body fields may be copied into YsbUserData before loading is hidden and the view
 * gets the response.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class MerStatusPresenter extends BasePresenter<MerStatusView> implements MerchantApi.MerchantStatusRequest {

    private static final String TAG = "MerStatusPresenter";
    private com.albeza.albeza_v2.merchant.MerStatusPresenter merStatusModel;

    @Override
    public void reqMerchantGetMerStatus(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        merStatusModel = new com.albeza.albeza_v2.merchant.MerStatusPresenter(view);
        merStatusModel.requestMerStatus(mParams, new ApiCallbacks.ResultCallback<MerchantGetMerStatusInfo>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, MerchantGetMerStatusInfo response) {
                // A null response skips caching but is still passed to showMerStatus.
                if (null != response) {
                    // 返回成功才进行保存数据
                    if (response.getHeader().getSucceed()) {
                        // These writes happen before showMerStatus, so the view can read the
                        // updated YsbUserData when it handles the response.
                        YsbUserData ysbUserData = YsbUserData.getInstance();
                        ysbUserData.setAgent_no(response.getBody().getAgentNo());
                        ysbUserData.setBpId(response.getBody().getBpId());
                        ysbUserData.setLawyer(response.getBody().getLawyer());
                        ysbUserData.setIdCardNo(response.getBody().getIdCardNo());
                        ysbUserData.setMerchantType(response.getBody().getMerchantType());
                    }
                }
                view.hideLoading();
                view.showMerStatus(response);
            }
        });
    }
}
