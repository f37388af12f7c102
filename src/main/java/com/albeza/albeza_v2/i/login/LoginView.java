/*
 * Adds a hint display and the success call carrying the whole LoginInfo reply.
 */
package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;

public interface LoginView extends BaseView {
    public void showHint(String hint);
    public void onLoginSucceed(LoginInfo respData);
}
