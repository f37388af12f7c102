/*
 * Observer base that passes each emitted item, together with the caller's tag, to onSuccess. Any
 * stream error goes through ErrorResumeFunction and reaches onFailure as a message only.
 */
package com.albeza.common.lib.mvp.rx.observer;

import android.content.Context;

import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * 网络请求结果回调：成功交给 onSuccess，失败（含 ErrorResumeFunction 转换后的异常）交给 onFailure，
 * 第一个参数是创建时传入的 tag。
 */
public abstract class ApiDataObserver<T> implements Observer<T> {

    private final String tag;

    public ApiDataObserver(String tag) {
        this.tag = tag;
    }

    public ApiDataObserver(Context context) {
        // The tag is the context's simple class name, or empty when context is null.
        this(context == null ? "" : context.getClass().getSimpleName());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(tag, t);
    }

    @Override
    public void onError(Throwable e) {
        ErrorResumeFunction.ApiException exception = ErrorResumeFunction.convert(e);
        // Only the message is passed on; the error code from the conversion is dropped.
        onFailure(tag, exception.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(String tag, T data);

    public abstract void onFailure(String tag, String msg);

    /**
     * 把返回体读成字符串（接口直接返回 ResponseBody 时用）
     */
    protected String parseResponse(ResponseBody body) {
        if (body == null) {
            return "";
        }
        try {
            // ResponseBody.string reads the whole body, and a body can be read this way only once.
            return body.string();
        } catch (IOException e) {
            throw new IllegalStateException("读取返回数据失败", e);
        }
    }
}
