package com.albeza.albeza_v2.api2.integral;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * The screen a IntegralList request reports to (MerchantApi.IntegralListCallback).
 */
public interface IntegralListView extends BaseView {
}
