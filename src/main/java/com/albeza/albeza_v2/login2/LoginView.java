/*
 * Login screen view: BaseView plus a success callback taking a message.
 */
package com.albeza.albeza_v2.login2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface LoginView extends BaseView {

    void onLoginSuccess(String msg);

}
