package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * 团队采购筛选: the hardware types.
 */
public interface TeamPurchaseView extends BaseView {

    default void showHardwareTypes(List<HardwareTypeListRsBean.DataBean> data) {
    }
}
