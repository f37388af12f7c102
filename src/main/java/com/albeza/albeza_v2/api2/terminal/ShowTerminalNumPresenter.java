package com.albeza.albeza_v2.api2.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * 机具数量. The screen binds it; no request of it is made yet.
 */
public class ShowTerminalNumPresenter extends BasePresenter<ShowTerminalNumView> {
}
