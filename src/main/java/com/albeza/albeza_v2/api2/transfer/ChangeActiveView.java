package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 划拨: the activity change a transfer needs first.
 */
public interface ChangeActiveView extends BaseView {

    default void onTerminalChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
    }
}
