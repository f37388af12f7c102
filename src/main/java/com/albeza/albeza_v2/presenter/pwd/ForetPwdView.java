package com.albeza.albeza_v2.presenter.pwd;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;

/**
 * 忘记登录密码(短信验证后重设): on success the screen clears the stored user and goes back to login
 * (ResterPwdActivity.onUpdatePwdResult).
 */
public interface ForetPwdView extends BaseView {

    void onUpdatePwdResult(ForGetPwdInfo data);
}
