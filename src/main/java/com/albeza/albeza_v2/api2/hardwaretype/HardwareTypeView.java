package com.albeza.albeza_v2.api2.hardwaretype;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the hardwaretype requests report to their screen.
 */
public interface HardwareTypeView extends BaseView {

    void setDevTypes(List<ComHardwareTypeListRsBean.DataBean> data);
}
