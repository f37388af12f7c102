package com.albeza.albeza_v2.api2.devchange;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the devchange requests report to their screen.
 */
public interface CanReplaceBpView extends BaseView {

    void onCanReplaceBpLoaded(ListCanReplaceBpInfoRsBean.DataBean data, int count);

    void onRequestError(String msg);
}
