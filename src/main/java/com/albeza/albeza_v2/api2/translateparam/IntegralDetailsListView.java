package com.albeza.albeza_v2.api2.translateparam;

import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the translateparam requests report to their screen. Each screen names it its own way:
 * showTranslateParams passes on as goToSendOut and then openSendOutPage, onLoadFailed as
 * showError, so a screen overrides only the names it uses.
 */
public interface IntegralDetailsListView extends BaseView {

    default void showTranslateParams(GetTranslateParamInfo.DataBean data) {
        goToSendOut(data);
    }

    default void goToSendOut(GetTranslateParamInfo.DataBean data) {
        openSendOutPage(data);
    }

    default void openSendOutPage(GetTranslateParamInfo.DataBean data) {
    }

    default void onLoadFailed(String msg) {
        showError(msg);
    }
}
