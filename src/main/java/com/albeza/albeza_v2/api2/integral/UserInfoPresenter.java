package com.albeza.albeza_v2.api2.integral;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * 积分转让对象查询. The screen binds it; no request of it is made yet.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {
}
