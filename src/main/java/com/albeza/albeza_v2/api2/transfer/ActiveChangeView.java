package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the transfer requests report to their screen.
 */
public interface ActiveChangeView extends BaseView {

    void onCheckTransferSuccess(CheckTerCanTransferNewRsBean.DataBean data, int count);

    void showMessageError(String msg);
}
