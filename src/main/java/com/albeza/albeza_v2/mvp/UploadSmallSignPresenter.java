/*
 * Uploads the listed file paths together with a parameter map through a misc-package
 * UploadImagePresenter, and reports to the attached UploadSmallSignView. The view's loading
 * indicator is shown before the upload starts. Both callbacks hide it before delivering the error
 * message or the UploadImgInfo result, so every upload that ends in a callback also ends with
 * hideLoading.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.SmallSignUploadRequest;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.List;
import java.util.Map;

public class UploadSmallSignPresenter extends BasePresenter<UploadSmallSignView> implements SmallSignUploadRequest {
    private final static String TAG = "UploadSmallSignPresenter";

    private com.albeza.albeza_v2.presenter.misc.UploadImagePresenter request;

    @Override
    public void reqUploadSmallSign(List<String> filePaths, Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        // This is shown only after the attachment check, so a call with no attached view never
        // turns the indicator on.
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.misc.UploadImagePresenter(view);

        request.uploadSmallSign(filePaths, mParams, new ResultCallback<UploadImgInfo>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, UploadImgInfo uploadImgInfo) {
                view.hideLoading();
                view.showUploadResult(uploadImgInfo);
            }
        });
    }
}
