/*
 * Application base class that stores the application Context in a static field and initialises
 * ARouter in onCreate. getContext returns null until onCreate has run.
 */
package com.albeza.common.lib;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 公共库的 Application 基类：保存全局 Context，初始化 ARouter（页面都通过路由打开）。
 */
public class SuperApplication extends Application {

    private static Context context;

    /**
     * @return 应用程序的Context
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ARouter.init(this);
    }
}
