package com.albeza.albeza_v2.api2.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 机具列表操作. The screen binds it; no request of it is made yet.
 */
public class ReplaceBpPresenter extends BasePresenter<BaseView> {
}
