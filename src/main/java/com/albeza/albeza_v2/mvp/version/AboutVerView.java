package com.albeza.albeza_v2.mvp.version;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

/**
 * 版本检测: the version reply, or why there is none. The launch screen takes them as
 * showCheckVersionInfo / showCheckVersionInfoFailed, the about screens as showAppInfo and
 * onRequestFailed / showError.
 */
public interface AboutVerView extends BaseView {

    default void showCheckVersionInfo(GetAppInfoRsBean data) {
        showAppInfo(data);
    }

    default void showAppInfo(GetAppInfoRsBean data) {
    }

    default void showCheckVersionInfoFailed(String msg) {
        onRequestFailed(msg);
    }

    default void onRequestFailed(String msg) {
        showError(msg);
    }
}
