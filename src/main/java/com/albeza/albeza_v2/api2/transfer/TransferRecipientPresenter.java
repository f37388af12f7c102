/*
 * Loads one page of terminal recipients for the transfer screens. The page number and size are
 * added to the public parameters, the screen's own parameters are laid over them, and the request
 * goes through the shared Retrofit API. The observer's onSuccess receives the reply's DataBean
 * list, which goes to onRecipientsLoaded. A failure's code and message go to onRequestFailed.
 * Loading is hidden in both cases, and only while the view is still attached.
 */
package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the transfer screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class TransferRecipientPresenter extends BasePresenter<TransferRecipientView> {

    public void reqListTransferTerminalUserInfo(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // putAll comes last, so a pageNo or pageSize key in params overrides the arguments: pageNo
        // 1 with params {pageNo=3} requests page 3.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqListTransferTerminalUserInfo(request)
                .compose(RxSchedulers.<ListTransferTerminalUserInfoRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ListTransferTerminalUserInfoRsBean>())
                .as(mView.<ListTransferTerminalUserInfoRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>("reqListTransferTerminalUserInfo") {
                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> data, int count) {
                        // The reply arrives after the request was sent, and the view may have been
                        // detached in the meantime.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onRecipientsLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onRequestFailed(code, msg);
                    }
                });
    }
}
