/*
 * Process-wide Otto bus with one lazily created instance; getInstance uses double-checked locking
 * on the volatile field, so concurrent first callers get the same bus.
 */
package com.albeza.common.lib.view._tab.listener;

import com.squareup.otto.Bus;

/**
 * 全局事件总线（单例），页面之间用 post 发送事件，register 后由 @Subscribe 方法接收
 */
public class AppBus extends Bus {

    private static volatile AppBus instance;

    private AppBus() {
    }

    public static AppBus getInstance() {
        if (instance == null) {
            synchronized (AppBus.class) {
                if (instance == null) {
                    instance = new AppBus();
                }
            }
        }
        return instance;
    }
}
