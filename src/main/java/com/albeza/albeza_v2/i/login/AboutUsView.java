package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AboutUsRsBean;

/**
 * Receives the about-us data that AboutUsPresenter loads on success.
 */
public interface AboutUsView extends BaseView {
    void showAboutUs(AboutUsRsBean.DataBean about);
}
