/*
 * Loads one page of terminals from reqTransferTerminalList for the TerminalListView of the query
 * package, not the one in the terminal package. queryTerminalList joins the public parameters, the
 * page numbers and the caller's map, then shows loading and subscribes. The reply hides loading
 * and sends the rows with their count to onMachineListLoaded; a failure sends its message to
 * onError.
 */
package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api2.query.TerminalListView;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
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
public class TerminalListPresenter extends BasePresenter<TerminalListView> {

    public void queryTerminalList(int pageNo, int pageSize, Map<String, Object> params) {
        // With no attached view, no loading indicator is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Copied last, so caller keys replace public and paging entries of the same name: pageNo 1
        // with params pageNo 3 fetches page 3.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTransferTerminalList(request)
                .compose(RxSchedulers.<TerminalListByChangeDataRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TerminalListByChangeDataRsBean>())
                .as(mView.<TerminalListByChangeDataRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TerminalListByChangeDataRsBean.DataBean>>("reqTransferTerminalList") {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListByChangeDataRsBean.DataBean> data, int count) {
                        // The view can detach before the reply arrives; the reply is then ignored
                        // and loading is not hidden.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onMachineListLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is hidden before the error is shown, the same order as on the
                        // success path.
                        mView.hideLoading();
                        mView.onError(msg);
                    }
                });
    }
}
