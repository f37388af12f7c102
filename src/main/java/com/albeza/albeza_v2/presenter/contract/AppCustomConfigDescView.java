/*
 * Receives a config description list with its count and the moduleNo it was requested for, or the
 * failure message.
 */
package com.albeza.albeza_v2.presenter.contract;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the contract requests report to their screen.
 */
public interface AppCustomConfigDescView extends BaseView {

    /**
     * moduleNo echoes the argument the request was made with.
     */
    void showAppCustomConfigDesc(String tag, List<AppCustomConfigDescRsBean.DataBean> data, int count, String moduleNo);

    void showAppCustomConfigFailed(String msg);
}
