/*
 * Uploads head images as one multipart request: each path becomes a file part, each public
 * parameter a text part, and on success the reply's file name goes to the view. The view is
 * checked before sending and again in each callback, because it may detach while the upload runs.
 * Loading is shown before sending and hidden on every outcome that finds the view attached.
 */
package com.albeza.albeza_v2.mvp.personal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.UploadImgInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人中心: uploads the chosen head image and shows where it was stored.
 */
public class PersonalCenterPresenter extends BasePresenter<PersonalCenterView> {

    /**
     * An empty list still sends the request, carrying only the text parts.
     */
    public void uploadHeadImg(List<String> photoPaths) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : photoPaths) {
            File file = new File(path);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every part uses the form field name file and the file's own name, so two paths give
            // two parts under the same field.
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        Map<String, RequestBody> text = new HashMap<>();
        for (Map.Entry<String, Object> entry : ApiUtils.getPubParams().entrySet()) {
            // Values become text through String.valueOf, so a null value is sent as the text null.
            text.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(entry.getValue())));
        }
        RetrofitManager.getInstance().getApi().reqUploadHeadImg(parts, text)
                .compose(RxSchedulers.<UploadImgInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<UploadImgInfo>())
                .as(mView.<UploadImgInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<UploadImgInfo>("reqUploadHeadImg") {
                    @Override
                    public void onSuccess(String tag, UploadImgInfo data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Success needs a reply, a header with its succeed flag set, and a body;
                        // for example, a succeeded header with no body falls to the error branch.
                        if (data != null && data.getHeader() != null && data.getHeader().getSucceed() && data.getBody() != null) {
                            mView.onHeadImgUploaded(data.getBody().getFileName());
                        } else {
                            // With no reply or no header there is no server message, so the empty
                            // string is shown.
                            mView.showError(data == null || data.getHeader() == null ? "" : data.getHeader().getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
