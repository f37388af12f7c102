package com.albeza.albeza_v2.api2.translateparam;

import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the translateparam requests report to their screen.
 */
public interface IntegralDetailsListView extends BaseView {

    void showTranslateParams(GetTranslateParamInfo.DataBean data);
}
