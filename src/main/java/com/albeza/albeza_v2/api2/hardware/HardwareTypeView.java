package com.albeza.albeza_v2.api2.hardware;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the hardware requests report to their screen. The type list comes as showHardwareTypes,
 * which screens that name it onHardwareTypesLoaded receive under that name.
 */
public interface HardwareTypeView extends BaseView {

    default void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        onHardwareTypesLoaded(data);
    }

    default void showComHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
    }

    default void setHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
    }

    default void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
    }

    default void onBuyingTypesLoaded(List<ListBuyingTypeRsBean.DataBean> data) {
    }
}
