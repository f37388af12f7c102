package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the transfer requests report to their screen.
 */
public interface HardwareTypeListView extends BaseView {

    void onTerminalListLoaded(List<TerminalListRsBean.DataBean> data, int count);

    void showMessageError(String msg);
}
