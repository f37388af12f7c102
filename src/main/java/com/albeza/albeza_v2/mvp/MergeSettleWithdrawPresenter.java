/*
 * Starts a merged settlement withdrawal by handing the caller's parameter map to the misc-package
 * helper's withdrawMergeSettle, and reports to the attached MergeSettleWithdrawView. Transport
 * errors go to showError. Any delivered MergeSettleWithdrawInfo is passed whole to
 * showMergeSettleWithdraw, with no header check in this class.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.MergeSettleWithdrawRequest;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class MergeSettleWithdrawPresenter extends BasePresenter<MergeSettleWithdrawView> implements MergeSettleWithdrawRequest {

    private com.albeza.albeza_v2.presenter.misc.MergeSettleWithdrawPresenter request;

    @Override
    public void reqMergeSettleWithdraw(Map<String, Object> mParams) {
        // Returns before any withdrawal request is built when no view is attached.
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.MergeSettleWithdrawPresenter(view);
        request.withdrawMergeSettle(mParams, new ResultCallback<MergeSettleWithdrawInfo>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, MergeSettleWithdrawInfo  mergeSettleWithdrawInfo) {
                view.showMergeSettleWithdraw(mergeSettleWithdrawInfo);
            }
        });

    }
}
