package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the purchase requests report to their screen.
 */
public interface BuyingTypeView extends BaseView {

    default void onBuyingTypesLoaded(List<ListBuyingTypeRsBean.DataBean> data) {
    }

    void onRequestError(String msg);
}
