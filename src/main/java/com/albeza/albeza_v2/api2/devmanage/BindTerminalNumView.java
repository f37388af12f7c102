package com.albeza.albeza_v2.api2.devmanage;

import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.api2.terminal.ShowTerminalNumView;

/**
 * What the devmanage requests report to their screen.
 */
public interface BindTerminalNumView extends ShowTerminalNumView {

    void showBindTerminalNum(BindTerminalNumRsBean.DataBean data);
}
