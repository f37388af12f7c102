/*
 * Holds the page's view reference between attachView and detachView, with empty lifecycle hooks
 * for subclasses to override.
 */
package com.albeza.common.lib.mvp.base.presenter;

import android.os.Bundle;

/**
 * Presenter 基类：页面创建时 attachView，销毁时 detachView。
 * V 是页面实现的 View 接口；mView 与 view 指向同一个 View（子类两种写法都有）。
 */
public class BasePresenter<V> {

    protected V mView;
    protected V view;

    public void attachView(V view) {
        this.mView = view;
        this.view = view;
    }

    public void detachView() {
        this.mView = null;
        this.view = null;
    }

    /**
     * 页面是否还绑定着（网络回来前页面可能已销毁）
     */
    public boolean isViewAttached() {
        // Checks mView only, since attachView and detachView set and clear both fields together.
        return mView != null;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
