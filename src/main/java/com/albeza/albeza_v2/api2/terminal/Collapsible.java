package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the terminal requests report to their screen.
 */
public interface Collapsible extends BaseView {

    void showTerminalListData(List<TerminalListPersonStandardEndRsBean.DataBean> data, int count);
}
