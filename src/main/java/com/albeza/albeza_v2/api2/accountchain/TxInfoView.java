/*
 * Receives the GetTxInfoRsBean.DataBean, not the full response, from TxInfoPresenter on success.
 */
package com.albeza.albeza_v2.api2.accountchain;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;

public interface TxInfoView extends BaseView {

    void showTxInfo(GetTxInfoRsBean.DataBean data);

}
