/*
 * Loads the historical market display list for a HistoricalDataView. requestHistoryData sends the
 * caller's parameters on top of the public ones. The observer unpacks the reply into a list and a
 * count for showHistoryData, or into a message for showError, and closes loading first in both
 * cases.
 */
package com.albeza.albeza_v2.contract.history;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the history screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class HistoricalDataPresenter extends BasePresenter<HistoricalDataView> {

    public void requestHistoryData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // No paging is added here, so any paging keys can only arrive through params.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqHisMarketShowList(request)
                .compose(RxSchedulers.<HisMarketShowListRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<HisMarketShowListRsBean>())
                .as(mView.<HisMarketShowListRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<HisMarketShowListRsBean.DataBean>>("reqHisMarketShowList") {
                    @Override
                    public void onSuccess(String tag, int code, List<HisMarketShowListRsBean.DataBean> data, int count) {
                        // Both callbacks check attachment again because the view may detach before
                        // the reply arrives.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showHistoryData(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
