package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * What the transfer-record request reports to its screen.
 */
public interface TransferRecordView extends BaseView {

    void onTransferRecordsLoaded(List<TransferRecordRsBean.DataBean> data, int count);

    void onTransferRecordsFailed(String msg);
}
