package com.albeza.albeza_v2.api2.orderdetail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * 支付结果订单详情. The screen binds it; no request of it is made yet.
 */
public class HardwareTypePresenter2 extends BasePresenter<HardwareTypeView2> {
}
