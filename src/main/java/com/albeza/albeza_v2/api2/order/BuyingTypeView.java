package com.albeza.albeza_v2.api2.order;

import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * 采购订单: the payment types a filter offers.
 */
public interface BuyingTypeView extends BaseView {

    default void onBuyingTypesLoaded(List<ListBuyingTypeRsBean.DataBean> data) {
    }
}
