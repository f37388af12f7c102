package com.albeza.albeza_v2.api2.order;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the order requests report to their screen.
 */
public interface HardwareTypeView extends BaseView {

    void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data);

    void onLoadFailed(String msg);

    void onBuyingTypesLoaded(List<ListBuyingTypeRsBean.DataBean> data);
}
