package com.albeza.albeza_v2.api2.devmanage;

import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the devmanage requests report to their screen.
 */
public interface BindTerminalNumView extends BaseView {

    void showBindTerminalNum(BindTerminalNumRsBean.DataBean data);
}
