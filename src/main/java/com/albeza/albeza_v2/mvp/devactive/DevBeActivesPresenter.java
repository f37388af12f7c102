package com.albeza.albeza_v2.mvp.devactive;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 已激活机具. The screen binds it; no request of it is made yet.
 */
public class DevBeActivesPresenter extends BasePresenter<BaseView> {
}
