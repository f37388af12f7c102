package com.albeza.albeza_v2.api2.devchange;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the before-change query reports to its screen. Each screen names it its own way:
 * showCanReplaceBp passes on as onCanReplaceBpLoaded and showMessage as onRequestError, so a
 * screen overrides only the names it uses.
 */
public interface CanReplaceBpView extends BaseView {

    default void showCanReplaceBp(ListCanReplaceBpInfoRsBean.DataBean data, int count) {
        onCanReplaceBpLoaded(data, count);
    }

    default void onCanReplaceBpLoaded(ListCanReplaceBpInfoRsBean.DataBean data, int count) {
    }

    default void showMessage(String msg) {
        onRequestError(msg);
    }

    default void onRequestError(String msg) {
    }
}
