/*
 * Receives the DataBean from a buying request after loading has been hidden.
 */
package com.albeza.albeza_v2.order.buy;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;

public interface BuyingGoodsView extends BaseView {
    void showBuyingGoodsInfo(BuyingGoodsInfo.DataBean body);
}
