/*
 * Provides a transformer that subscribes upstream on the io scheduler and delivers results on the
 * Android main thread.
 */
package com.albeza.common.lib.mvp.rx.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求线程切换：在 io 线程订阅，在主线程回调。
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        // Same transformer under another name.
        return applySchedulers();
    }
}
