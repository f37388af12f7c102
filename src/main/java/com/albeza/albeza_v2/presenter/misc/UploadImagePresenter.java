/*
 * Uploads image files plus form fields as one multipart request and reports the UploadImgInfo
 * result or an error to a ResultCallback. uploadSmallSign turns each acceptable path into a "file"
 * part, turns every mParams entry (after merging the caller's params) into a text RequestBody, and
 * passes both to reqUploadSmallSign. The call then runs on RxSchedulers' schedulers, with errors
 * converted by ErrorResumeFunction and the subscription made through the view's bindAutoDispose
 * converter.
 */
package com.albeza.albeza_v2.presenter.misc;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.FileNameUtils;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.mvp.ApiContract.UploadSignContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.util.RequestBodyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @ Package：com.albeza.albeza_v2.presenter.misc
 * @ Description：上传图片
 */

public class UploadImagePresenter extends BasePresenter implements UploadSignContract<UploadImgInfo> {
    /**
     * Holds the parts built by the latest upload call; it is replaced with a new list on every
     * call, so parts from earlier uploads are never resent.
     */
    List<MultipartBody.Part> fileParts = new ArrayList<>();

    public UploadImagePresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void uploadSmallSign(List<String> fileList, Map<String, Object> params, @NonNull ResultCallback<UploadImgInfo> resultCallback) {
        //调用网络前必须先绑定mView
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        //解析参数
        mParams.putAll(params);

        //解析文件
        fileParts = new ArrayList<>();
        // An empty fileList adds no parts, and the request still goes out carrying only the text
        // fields.
        for (int i = 0; i < fileList.size(); i++) {
            String filePath = fileList.get(i);
            File file = new File(filePath);
            String fileName = file.getName();
            // Paths whose file name fails FileNameUtils.isValidFileName are skipped without any
            // error, so three paths with one rejected name upload two parts.
            if (FileNameUtils.isValidFileName(fileName)) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the same form field name "file", so the files reach the server
                // as repeated values of one field, each with its own file name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestFile);
                fileParts.add(body);
            }
        }
        // Each value is sent as its toString() with surrounding whitespace trimmed, so a value of
        // " 123 " is sent as "123" under the same key.
        Map<String, RequestBody> parameters = new HashMap<>();
        for (String key : mParams.keySet()) {
            parameters.put(key, RequestBodyUtil.toRequestBody(mParams.get(key).toString().trim()));
        }
        //调用接口方法进行操作
        getApiService().reqUploadSmallSign(fileParts, parameters)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())     //onErrorResumeNext对于错误会进行二次转换,HttpFunc是自定义的一个转换器
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<UploadImgInfo>(mTag) {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, UploadImgInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }
                });
    }

}
