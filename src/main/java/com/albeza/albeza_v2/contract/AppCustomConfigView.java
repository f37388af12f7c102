package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;

public interface AppCustomConfigView extends BaseView {

    /**
     * Receives the configuration DataBean and its int flag.
     */
    void showAppCustomConfigData(AppCustomConfigRsBean.DataBean data, int flag);

    /**
     * Here the flag is a String, unlike the int flag in showAppCustomConfig.
     */
    void showAppCustomConfigFailed(String flag);
}
