package com.albeza.albeza_v2.api2.query;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 变更前查询. The screen binds it; no request of it is made yet.
 */
public class BeforeChangePresenter extends BasePresenter<BaseView> {
}
