/*
 * Presenter that uploads agreement images as one multipart request with signed text fields.
 * uploadAgreementImages turns each accepted file path into a form-data part and merges the
 * caller's parameters into mParams. It then adds a signData entry computed from them, converts
 * every entry into a text request body, and sends the parts and text bodies in one call. The
 * result reaches the ResultCallback through an ApiDataObserver bound to the view.
 */
package com.albeza.albeza_v2.h.login;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.FileNameUtils;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.RequestBodyUtil;

import com.uber.autodispose.ObservableSubscribeProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AgreementImagePresenter extends BasePresenter implements ApiContract.AgreementImageContract<AgreementImageInfo> {
    /**
     * Instance field, replaced with a fresh list at the start of each upload call.
     */
    List<MultipartBody.Part> imageParts = new ArrayList<>();

    public AgreementImagePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void uploadAgreementImages(List<String> filePaths, Map<String, Object> params, ApiCallbacks.ResultCallback<AgreementImageInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // A new list per call keeps parts from an earlier upload out of this request.
        imageParts = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            // Files whose names FileNameUtils.isAccepted rejects are skipped without notice. For
            // example, three paths with one rejected name send two parts, and an empty path list
            // sends none.
            if (FileNameUtils.isAccepted(file.getName())) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the same form field name, file, with the file's own name as its
                // filename.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                imageParts.add(part);
            }
        }
        mParams.putAll(params);
        // The signature is computed while mParams holds only the other entries, then stored under
        // signData, so it is sent among the text fields built below.
        mParams.put("signData", AppUtils.signParams(mParams,"YOUR_SIGN_KEY"));

        // 将文本参数转换为请求体
        Map<String, RequestBody> textParams = new HashMap<>();
        for (String key:mParams.keySet()){
            textParams.put(key, RequestBodyUtil.createTextPart(mParams.get(key).toString().trim()));
        }

        ObservableSubscribeProxy<AgreementImageInfo> observable = getApiService().reqAgreementImage(imageParts,textParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose());
        observable.subscribe(new ApiDataObserver<AgreementImageInfo>(mContext) {
            @Override
            public void onFailure(String tag, String msgInfo) {
                callback.onFailure(tag, msgInfo);
            }

            @Override
            public void onSuccess(String tag, AgreementImageInfo response) {
                callback.onSuccess(tag, response);
            }
        });
    }
}
