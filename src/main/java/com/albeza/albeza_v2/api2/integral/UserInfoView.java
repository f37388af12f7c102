package com.albeza.albeza_v2.api2.integral;

import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 积分转让: the recipient found for a transfer.
 */
public interface UserInfoView extends BaseView {

    default void onUserInfoLoaded(GetTransferToUserInfoRsean.DataBean data) {
    }
}
