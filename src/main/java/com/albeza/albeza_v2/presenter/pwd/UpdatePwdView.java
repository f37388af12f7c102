package com.albeza.albeza_v2.presenter.pwd;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;

/**
 * 修改登录密码 (logged in, old password checked first): on success the screen opens the settings
 * (ResterPwdActivity.onForgotPwdResult).
 */
public interface UpdatePwdView extends BaseView {

    void onForgotPwdResult(ForGetPwdInfo data);
}
