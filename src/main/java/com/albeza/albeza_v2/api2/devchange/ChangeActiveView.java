package com.albeza.albeza_v2.api2.devchange;

import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the devchange requests report to their screen.
 */
public interface ChangeActiveView extends BaseView {

    void onBeforeChangeLoaded(BeforeTerminalChangeActiveRsBean.DataBean data);

    void onRequestError(String msg);
}
