package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the hardware requests report to their screen.
 */
public interface HardwareTypeView extends BaseView {

    default void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        setHardwareTypes(data);
    }

    default void setHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        onDevTypesLoaded(data);
    }

    default void onDevTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
    }
}
