/*
 * updateProfile, the interface method implemented here, sends its parameter map as a merchant
 * notice query through a MerchantNoticeRequest and reports to a MerchantNoticeView. It hides the
 * loading indicator before showing either the error message or the returned MerchantNoticeRsBean.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.notice.MerchantNoticeRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class MerchantNoticePresenter extends BasePresenter<MerchantNoticeView>
        implements MerchantApi.UpdateProfileRequest {

    private static final String TAG = "MerchantNoticePresenter";

    /**
     * Overwritten each time updateProfile runs.
     */
    private MerchantNoticeRequest noticeRequest;

    @Override
    public void updateProfile(Map<String, Object> mParams) {
        // No attachment check precedes this call, so mView must be set before updateProfile is
        // invoked.
        mView.showLoading();
        noticeRequest = new MerchantNoticeRequest(mView);
        noticeRequest.queryMerchantNotice(mParams, new ApiCallbacks.ResultCallback<MerchantNoticeRsBean>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, final MerchantNoticeRsBean data) {
                mView.hideLoading();
                // The tag string from the callback is passed to the view together with the data.
                mView.showMerchantNotice(tag, data);
            }

        });
    }
}
