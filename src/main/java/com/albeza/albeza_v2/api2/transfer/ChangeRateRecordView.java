package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the transfer requests report to their screen.
 */
public interface ChangeRateRecordView extends BaseView {

    void onDataLoaded(List<ListTerminalChangeRateLogRsBean.DataBean> data, int count);

    void showMessage(String msg);
}
