package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface ShowBillView extends BaseView {

    void showLevelDialog(ViplevelRsBean.DataBean data, int count);
}
