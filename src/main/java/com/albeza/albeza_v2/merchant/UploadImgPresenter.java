/*
 * Uploads image files together with text parameters as one multipart request and returns an
 * UploadImgInfo, or a failure tag and message, through a ResultCallback. Each path becomes a file
 * part unless FileNameUtils rejects its name, and every entry in requestParams becomes a trimmed
 * text body. Both collections go to reqUploadImageOcr, and the stream passes through the shared
 * scheduler transformer, the error converter and the view binding.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.FileNameUtils;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.mvp.ApiContract.UploadImgContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.util.RequestBodyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImgPresenter extends BasePresenter implements UploadImgContract<UploadImgInfo> {
    /**
     * Holds the file parts for the current upload. It is replaced with a new list on each call, so
     * earlier files are never resent.
     */
    List<MultipartBody.Part> parts;

    public UploadImgPresenter(BaseView baseView) {
        super(baseView);
        parts = new ArrayList<>();
    }

    @Override
    public void uploadImages(List<String> filePaths, Map<String, Object> params, @NonNull final ResultCallback<UploadImgInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        requestParams.putAll(params);
        // A fresh list per call prevents parts from a previous upload from piling up in the field.
        parts = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            // Files whose names fail the check are skipped silently, so the request may carry
            // fewer parts than filePaths has entries, or none at all.
            if (FileNameUtils.isValidFileName(file.getName())) {
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                // Every file uses the same form field, "file", and keeps its own name. For
                // example, the path /a/x.jpg becomes a part named file with the filename x.jpg.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                parts.add(part);
            }
        }
        //请求参数逐个转为请求体
        Map<String, RequestBody> textParams = new HashMap();
        // The loop covers the merged map, so both earlier requestParams entries and the caller's
        // params are sent.
        Iterator iterator = requestParams.keySet().iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // Each value is converted with toString and trimmed. For example, the number 12 is
            // sent as "12", and " abc " is sent as "abc".
            textParams.put(name, RequestBodyUtil.createTextPart(requestParams.get(name).toString().trim()));
        }
        // File parts keep the order of filePaths, while text parts follow the HashMap's iteration
        // order.
        getApiService().reqUploadImageOcr(parts, textParams)
                .compose(RxSchedulers.<UploadImgInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<UploadImgInfo>())
                .as(mView.<UploadImgInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<UploadImgInfo>(context) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, UploadImgInfo data) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
