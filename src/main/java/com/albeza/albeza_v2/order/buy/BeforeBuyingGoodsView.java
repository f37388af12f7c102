/*
 * Receives the DataBean part of the response after the loading indicator has been hidden.
 */
package com.albeza.albeza_v2.order.buy;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;

public interface BeforeBuyingGoodsView extends BaseView {
    void showBeforeBuyingGoodsInfo(BeforeBuyingGoodsInfo.DataBean dataBean);
}
