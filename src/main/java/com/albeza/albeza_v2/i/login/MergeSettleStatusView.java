package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;

/**
 * Shows the merge-settlement status that MergeSettleStatusPresenter returns on success.
 */
public interface MergeSettleStatusView  extends BaseView {
    void showMergeSettleStatus(MergeSettleStatusInfo info);
}
