package com.albeza.albeza_v2.api2.dev;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the dev requests report to their screen.
 */
public interface CanReplaceBpView extends BaseView {

    void showCanReplaceBp(ListCanReplaceBpInfoRsBean.DataBean data, int count);

    void showMessage(String msg);
}
