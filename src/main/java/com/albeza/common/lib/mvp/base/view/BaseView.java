package com.albeza.common.lib.mvp.base.view;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * MVP 中所有 View 的基础接口，由 BaseMvpActivity / BaseMvpFragment 实现。
 */
public interface BaseView {

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 显示错误信息
     */
    void showError(String msg);

    /**
     * 网络异常（code 见 ErrorResumeFunction）
     */
    void showNetworkError(int code, String msg);

    /**
     * AutoDispose，页面销毁时自动解除订阅
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
