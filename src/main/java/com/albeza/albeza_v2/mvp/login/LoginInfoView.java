/*
 * Screen side of login info; showLoginSucceed is optional and by default ignores the data.
 */
package com.albeza.albeza_v2.mvp.login;

import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 我的: the logged-in user's info.
 */
public interface LoginInfoView extends BaseView {

    default void showLoginSucceed(LoginInfo data) {
    }
}
