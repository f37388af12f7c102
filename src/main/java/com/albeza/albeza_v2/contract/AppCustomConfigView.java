package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;

public interface AppCustomConfigView extends BaseView {

    /**
     * Receives the configuration DataBean and its count.
     */
    void showAppCustomConfigData(AppCustomConfigRsBean.DataBean data, int count);

    /**
     * Receives the failure message.
     */
    void showAppCustomConfigFailed(String msg);
}
