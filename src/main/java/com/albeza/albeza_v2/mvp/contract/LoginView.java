package com.albeza.albeza_v2.mvp.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 我的: messages for the mine tab.
 */
public interface LoginView extends BaseView {

    default void onMessage(String msg) {
    }
}
