/*
 * Turns responses of any bean type into onSuccess or onFailure calls by calling their getters
 * reflectively, so the beans need no shared base class. A missing getter reads as null, and
 * numeric values go through toInt. Stream errors take a separate path through
 * ErrorResumeFunction.convert.
 */
package com.albeza.common.lib.mvp.rx.observer;

import android.content.Context;

import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;

import java.lang.reflect.Method;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 返回体为 {code, message, success, count, data} 结构的请求回调：
 * 成功时把 code、data、count 交给 onSuccess；success 为 false 或网络异常时把错误码和提示语交给 onFailure。
 */
public abstract class ApiCodeObserver<T> implements Observer<Object> {

    private final String tag;

    public ApiCodeObserver() {
        this("");
    }

    public ApiCodeObserver(String tag) {
        this.tag = tag;
    }

    public ApiCodeObserver(Context context) {
        this(context == null ? "" : context.getClass().getSimpleName());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object response) {
        int code = toInt(read(response, "getCode"));
        Object success = read(response, "isSuccess");
        // Only an explicit false counts as failure; a bean with no isSuccess, or one returning
        // null, falls through to success.
        if (Boolean.FALSE.equals(success)) {
            Object message = read(response, "getMessage");
            onFailure(tag, code, message == null ? "" : message.toString());
            return;
        }
        // The cast to T is erased and not checked here, so a data type mismatch surfaces as
        // ClassCastException where the subclass uses the value.
        onSuccess(tag, code, (T) read(response, "getData"), toInt(read(response, "getCount")));
    }

    @Override
    public void onError(Throwable e) {
        ErrorResumeFunction.ApiException exception = ErrorResumeFunction.convert(e);
        onFailure(tag, exception.getCode(), exception.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(String tag, int code, T data, int count);

    public abstract void onFailure(String tag, int code, String msg);

    private static Object read(Object response, String getter) {
        if (response == null) {
            return null;
        }
        try {
            // getMethod finds only public methods, inherited ones included, so a private getter
            // reads as null.
            Method method = response.getClass().getMethod(getter);
            return method.invoke(response);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // Other reflective failures, such as an exception thrown inside the getter, are
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static int toInt(Object value) {
        // Example: " 42 " trims to 42, while "1234567890" has ten digits, fails the pattern and
        // returns 0, as do "-5" and null.
        if (value instanceof String && ((String) value).trim().matches("\\d{1,9}")) {
            return Integer.parseInt(((String) value).trim()); // beans that keep count as a string
        }
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
