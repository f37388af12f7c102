/*
 * Receives the complete user center response bean from UserCenterPresenter.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UserCenterRsBean;

public interface UserCenterView extends BaseView {
    void showUserCenter(UserCenterRsBean userCenterRsBean);
}
