package com.albeza.albeza_v2.presenter.contract;

import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface PubDataView extends BaseView {

    void showPubData(PubDataInfo.DataBean data);
}
