package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the transfer requests report to their screen.
 */
public interface DevChangeActivesRecordView extends BaseView {

    void showActiveListData(List<ListTerminalChangeActivesLogRsBean.DataBean> data, int count);
}
