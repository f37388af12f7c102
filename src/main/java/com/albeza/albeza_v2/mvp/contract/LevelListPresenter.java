package com.albeza.albeza_v2.mvp.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 联盟等级列表. The screen binds it; no request of it is made yet.
 */
public class LevelListPresenter extends BasePresenter<BaseView> {
}
