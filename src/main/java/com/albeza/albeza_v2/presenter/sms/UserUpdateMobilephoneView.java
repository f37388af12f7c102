/*
 * Declares the callback UserUpdateMobilephonePresenter uses after a successful number change;
 * loading and errors go through BaseView.
 */
package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;

/**
 * @描述 用户修改手机号码(更换新手机号)
 */
public interface UserUpdateMobilephoneView extends BaseView {

    void showUserUpdateMobilephone(UserUpdateMobilephoneInfo userUpdateMobilephoneInfo);
}
