package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface InviterInfoView extends BaseView {

    void showInviterInfo(MyInviterRsBean.DataBean data, int count);
}
