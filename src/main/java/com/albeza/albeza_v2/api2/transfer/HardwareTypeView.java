package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the transfer requests report to their screen.
 */
public interface HardwareTypeView extends BaseView {

    default void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
    }

    default void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
    }

    default void onLoadError(String msg) {
    }
}
