/*
 * Receives the whole menu response bean, header included, from ClickMenuPresenter.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;

public interface ClickMenuView extends BaseView {
    void showClickMenu(ClickMenuRsBean rsBean);
}
