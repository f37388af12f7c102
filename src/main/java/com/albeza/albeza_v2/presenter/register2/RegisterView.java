/*
 * Declares the method RegisterPresenter calls with the RegisterInfo from a successful
 * registration.
 */
package com.albeza.albeza_v2.presenter.register2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RegisterInfo;

/**
 * @描述 用户注册
 */
public interface RegisterView extends BaseView {

    void showRegister(RegisterInfo registerInfo);
}
