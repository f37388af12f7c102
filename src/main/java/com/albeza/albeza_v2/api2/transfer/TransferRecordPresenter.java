/*
 * Loads one page of transfer records. The page number and size join the public parameters, and the
 * screen's own parameters are laid over them. The list and the count reported by the observer both
 * go to onTransferRecordsLoaded, while a failure passes only its message and drops the code.
 * Loading is shown before sending and hidden on either outcome, each time only while the view is
 * attached.
 */
package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * 划拨记录：按页查询划出 / 划入的记录，把结果交给页面。
 */
public class TransferRecordPresenter extends BasePresenter<TransferRecordView> {

    public void reqListTransferRecord(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Applied after pageNo and pageSize, so same-named keys in params win over the method's
        // arguments.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqListTransferRecord(request)
                .compose(RxSchedulers.<TransferRecordRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TransferRecordRsBean>())
                .as(mView.<TransferRecordRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TransferRecordRsBean.DataBean>>("reqListTransferRecord") {
                    @Override
                    public void onSuccess(String tag, int code, List<TransferRecordRsBean.DataBean> data, int count) {
                        // Repeated because the reply is delivered later, when the view may already
                        // have been detached.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onTransferRecordsLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onTransferRecordsFailed(msg);
                    }
                });
    }
}
