/*
 * Looks up a card's bank: the card number and bank name join the public parameters, and the first
 * match's bank name goes to onBankSelected. No loading state is shown or hidden, and failures
 * reach showError only while the view is attached.
 */
package com.albeza.albeza_v2.presenter.bankcard;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;

import java.util.Map;

/**
 * 实名绑卡 and 绑定结算卡: looks up the bank of a card number (reqMerchantGetBankAndCnap) and shows its name.
 */
public class BankInfoPresenter extends BasePresenter<BankInfoView> {

    public void queryBankName(String cardNo, String bankName) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("cardNo", cardNo);
        // These keys are put after the public parameters, so they replace any public value of the
        // same name.
        request.put("bankName", bankName);
        RetrofitManager.getInstance().getApi().reqMerchantGetBankAndCnap(request)
                .compose(RxSchedulers.<BankAndCnapInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<BankAndCnapInfo>())
                .as(mView.<BankAndCnapInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<BankAndCnapInfo>("reqMerchantGetBankAndCnap") {
                    @Override
                    public void onSuccess(String tag, BankAndCnapInfo data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Success needs a header with its succeed flag set and a non-empty body
                        // list; for example, a body of three banks shows only the first one's
                        // name, and an empty list goes to the error branch.
                        if (data != null && data.getHeader() != null && data.getHeader().getSucceed()
                                && data.getBody() != null && !data.getBody().isEmpty()) {
                            mView.onBankSelected(data.getBody().get(0).getBank_name());
                        } else {
                            // With no reply or no header the error text is empty; otherwise the
                            // header's message is shown.
                            mView.showError(data == null || data.getHeader() == null ? "" : data.getHeader().getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (isViewAttached()) {
                            mView.showError(msg);
                        }
                    }
                });
    }
}
