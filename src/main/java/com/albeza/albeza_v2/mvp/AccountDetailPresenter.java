/*
 * Loads settlement detail for the attached AccountDetailView through a misc-package helper with
 * the same simple name, which answers through a ResultCallback. Transport errors go straight to
 * showError. A delivered response is judged by its header's succeed flag.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.SettleDetailRequest;
import com.albeza.albeza_v2.bean.AccountDetailInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class AccountDetailPresenter extends BasePresenter<AccountDetailView> implements SettleDetailRequest {

    private com.albeza.albeza_v2.presenter.misc.AccountDetailPresenter request;

    @Override
    public void settleDetail(Map<String, Object> mParams) {
        // When no view is attached, no request is made and no callback runs.
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.AccountDetailPresenter(view);
        request.querySettleDetail(mParams, new ResultCallback<AccountDetailInfo>() {

            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, AccountDetailInfo accountDetailInfo) {
                boolean succeed = accountDetailInfo.getHeader().getSucceed();
                String errMsg = accountDetailInfo.getHeader().getErrMsg();
                // A header with succeed false and errMsg "E" reaches the view as showError("E").
                // Only a succeeding header passes the body on to showAccountDetail.
                if(succeed){
                    view.showAccountDetail(accountDetailInfo.getBody());
                }else {
                    view.showError(errMsg);
                }

            }
        });

    }
}
