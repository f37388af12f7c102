package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the purchase requests report to their screen.
 */
public interface DevPurchaseView extends BaseView {

    void onGoodsLoaded(BaseGoodsInfo.DataBean data);

    void onGoodsLoadError(String msg);
}
