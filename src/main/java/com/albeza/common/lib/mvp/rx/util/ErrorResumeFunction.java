/*
 * Maps network-layer throwables to ApiException. It works either as an onErrorResumeNext function
 * that re-emits the converted error, or through the static convert that the observers call. Each
 * new ApiException gets one of four negative codes and keeps the original throwable as its cause.
 */
package com.albeza.common.lib.mvp.rx.util;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * onErrorResumeNext 用的异常转换器：把网络层抛出的异常转换成带错误码和提示语的 {@link ApiException}，
 * 由 ApiDataObserver / ApiCodeObserver 交给页面显示。
 */
public class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends T>> {

    /** 网络连接失败、超时等 */
    public static final int NETWORK_ERROR = -1001;
    /** 服务器返回 http 错误 */
    public static final int HTTP_ERROR = -1002;
    /** 返回数据解析失败 */
    public static final int PARSE_ERROR = -1003;
    /** 其它错误 */
    public static final int UNKNOWN_ERROR = -1000;

    @Override
    public ObservableSource<? extends T> apply(Throwable throwable) {
        // The stream still ends with an error; only the error's type changes.
        return Observable.error(convert(throwable));
    }

    public static ApiException convert(Throwable e) {
        if (e instanceof ApiException) {
            // Exceptions that are already converted pass through unchanged, so converting twice
            // keeps the first code and message.
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Example: an HTTP 500 gives code -1002, with 500 embedded in the message.
            return new ApiException(HTTP_ERROR, "服务器异常(" + httpException.code() + ")，请稍后重试", e);
        }
        if (e instanceof JsonParseException) {
            return new ApiException(PARSE_ERROR, "数据解析异常", e);
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络异常，请稍后重试", e);
        }
        String msg = e.getMessage();
        // A null or empty message falls back to a generic unknown-error text.
        return new ApiException(UNKNOWN_ERROR, msg == null || msg.isEmpty() ? "未知错误" : msg, e);
    }

    /**
     * 带错误码的请求异常
     */
    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String message, Throwable cause) {
            super(message, cause);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
