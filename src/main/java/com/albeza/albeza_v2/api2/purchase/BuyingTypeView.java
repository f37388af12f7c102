package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the buying type request reports to its screen (the pay types a purchase filter offers).
 */
public interface BuyingTypeView extends BaseView {

    default void onBuyingTypesLoaded(List<ListBuyingTypeRsBean.DataBean> data) {
    }

    default void onRequestError(String msg) {
    }
}
