/*
 * Uploads agreement-related images for an attached AgreementImageView. reqAgreementImage shows the
 * loading indicator and passes the file paths and extra parameters to a new upload helper built
 * around the view. Its callback hides the indicator, then shows the error message or the upload
 * result.
 */
package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.List;
import java.util.Map;

/**
 * 相关协议申请证件上传功能
 */

public class AgreementImagePresenter extends BasePresenter<AgreementImageView>
        implements MerchantApi.AgreementImageRequest {
    private final static String TAG = "AgreementImagePresenter";

    /**
     * Its type shares this class's simple name, hence the full qualification. Each upload replaces
     * it.
     */
    private com.albeza.albeza_v2.h.login.AgreementImagePresenter agreementImageRequest;

    @Override
    public void reqAgreementImage(List<String > filePaths, Map<String,Object> mParams) {
        if (!isViewAttached())
            return;

        // Shown before the upload starts. Both callback branches hide it again, so it stays up
        // until one of them runs.
        mView.showLoading();

        agreementImageRequest = new com.albeza.albeza_v2.h.login.AgreementImagePresenter(mView);
        agreementImageRequest.uploadAgreementImages(filePaths, mParams, new ResultCallback<AgreementImageInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
            @Override
            public void onSuccess(String tag, AgreementImageInfo response) {
                mView.hideLoading();
                mView.showAgreementImage(response);
            }
        });
    }
}
