package com.albeza.albeza_v2.api2.dev;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 我的机具 and 团队机具. The screens bind it; no request of it is made yet.
 */
public class DevMinePresenter extends BasePresenter<BaseView> {
}
