package com.albeza.albeza_v2.presenter.common;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 首页通用. The screen binds it; no request of it is made yet.
 */
public class CommonPresenter extends BasePresenter<BaseView> {
}
