package com.albeza.albeza_v2.presenter.hardware;

import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the hardware requests report to their screen.
 */
public interface HardwareTypeView2 extends BaseView {

    void showOrderInfo(PurchaseOrdeDetailsInfo.DataBean data);
}
