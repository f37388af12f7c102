package com.albeza.albeza_v2.api2.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * 划拨前活动变更. The screen binds it; no request of it is made yet.
 */
public class ActivePresenter extends BasePresenter<ChangeActiveView> {
}
