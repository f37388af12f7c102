/*
 * Receives the whole withdrawal response, header included, whether or not its header reports
 * success.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;

public interface MergeSettleWithdrawView extends BaseView {
    void showMergeSettleWithdraw(MergeSettleWithdrawInfo mergeSettleWithdrawInfo);
}
