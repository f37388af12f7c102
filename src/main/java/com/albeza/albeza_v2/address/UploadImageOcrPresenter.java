/*
 * Uploads a list of image files with extra parameters on behalf of an attached UploadImageOcrView,
 * using UploadImgPresenter built with the same view. Loading shows during the upload and is hidden
 * in both callbacks before the error message or UploadImgInfo reaches the view.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant.UploadImgPresenter;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadImageOcrPresenter extends com.albeza.common.lib.mvp.base.presenter.BasePresenter<UploadImageOcrView> implements Contracts.UploadImageOcrRequest {

    private static final String TAG = "UploadImageOcrPresenter";
    private UploadImgPresenter model;

    @Override
    public void reqUploadImageOcr(List<String> filePaths, Map<String, ?> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new UploadImgPresenter(mView);
        // The wildcard-typed map is copied into a new HashMap<String, Object> to fit the model's
        // parameter type; a null mParams makes this copy throw NullPointerException.
        model.uploadImages(filePaths, new HashMap<String, Object>(mParams), new ResultCallback<UploadImgInfo>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, UploadImgInfo rs) {
                mView.hideLoading();
                mView.showUploadImageOcr(rs);
            }
        });
    }
}
