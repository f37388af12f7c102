package com.albeza.albeza_v2.api2.device;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import java.util.List;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the device requests report to their screen.
 */
public interface HardwareTypeView extends BaseView {

    void onDetailLoaded(PurchaseOrdeDetailsInfo.DataBean data);

    void onDetailError(String msg);

    default void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
    }
}
