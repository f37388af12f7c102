package com.albeza.albeza_v2.mvp.base;

/**
 * 接口回调: what a request presenter hands back to the presenter that asked for the data.
 * The request presenters report a failure as onError, onFail or onFailure; a caller overrides
 * one of them. onFail goes on to onError and onError to onFailure, so a failure reported as
 * onError or onFail reaches a caller that overrides either of the others. onSucceed is the
 * other name of onSuccess.
 */
public interface ApiCallbacks {

    interface ResultCallback<T> {

        default void onSuccess(String tag, T data) {
            onSucceed(tag, data);
        }

        default void onSucceed(String tag, T data) {
        }

        default void onFail(String tag, String msg) {
            onError(tag, msg);
        }

        default void onError(String tag, String msg) {
            onFailure(tag, msg);
        }

        default void onFailure(String tag, String msg) {
        }
    }

    /**
     * For paged replies: the reply code and the total count come with the data.
     */
    interface CodeResultCallback<T> {

        default void onSuccess(String tag, int code, T data, int total) {
            onSucceed(tag, code, data, total);
        }

        default void onSucceed(String tag, int code, T data, int total) {
        }

        default void onFail(String tag, int code, String msg) {
            onError(tag, code, msg);
        }

        default void onError(String tag, int code, String msg) {
            onFailure(tag, code, msg);
        }

        default void onFailure(String tag, int code, String msg) {
        }
    }

    /**
     * For list replies that come with the total count.
     */
    interface CountResultCallback<T> {

        default void onSucceed(String tag, T data, int count) {
        }

        default void onFailure(String tag, String msg) {
        }
    }
}
