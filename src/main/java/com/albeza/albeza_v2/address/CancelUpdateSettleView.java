/*
 * Receives the cancel-settle response from CancelUpdateSettlePresenter; failures arrive through
 * the inherited showError instead.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CancleUpdateSettleRsBean;

public interface CancelUpdateSettleView extends BaseView {
    void onCancelSettleResult(CancleUpdateSettleRsBean response);
}
