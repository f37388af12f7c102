package com.albeza.albeza_v2.api2.order;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * 采购订单详情. The screen binds it; no request of it is made yet.
 */
public class HardwareTypePresenter2 extends BasePresenter<HardwareTypeView2> {
}
