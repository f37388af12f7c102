package com.albeza.albeza_v2.api2.order;

import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the order requests report to their screen.
 */
public interface IntegralDetailsListView extends BaseView {

    void openSendOutPage(GetTranslateParamInfo.DataBean data);

    void onLoadFailed(String msg);
}
