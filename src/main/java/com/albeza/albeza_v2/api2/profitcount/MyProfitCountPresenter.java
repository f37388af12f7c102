/*
 * Loads one page of profit statistics. reqMyProfitCountList builds one request map from the public
 * parameters, the screen's filters and the paging, and sends it through the shared Retrofit API.
 * The observer tagged reqMyProfitCountList then hands the list and its total count to
 * showProfitCount, or the error message to showError. A reply that arrives after the view has
 * detached is dropped.
 */
package com.albeza.albeza_v2.api2.profitcount;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;

import java.util.List;
import java.util.Map;

/**
 * Requests of the profit statistics: sends the page and the screen's parameters with the public
 * ones and hands the list to the view.
 */
public class MyProfitCountPresenter extends BasePresenter<MyProfitCountView> implements MerchantApi.MyProfitCountListRequest {

    @Override
    public void reqMyProfitCountList(int page, int pageSize, Map<String, Object> params) {
        // Without an attached view nothing is sent and no loading indicator is shown, so the
        // caller gets no callback at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The filters go in before the paging keys, so the arguments always win: with params
        // holding pageNo 5 and page 2, pageNo 2 is sent.
        request.putAll(params);
        request.put("pageNo", page);
        request.put("pageSize", pageSize);
        RetrofitManager.getInstance().getApi().reqMyProfitCountList(request)
                .compose(RxSchedulers.<MyProfitCountInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<MyProfitCountInfo>())
                .as(mView.<MyProfitCountInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<MyProfitCountInfo.Data>>("reqMyProfitCountList") {
                    @Override
                    public void onSuccess(String tag, int code, List<MyProfitCountInfo.Data> data, int count) {
                        // The view may detach while the request runs; then both hideLoading and
                        // the result are skipped.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showProfitCount(data, count);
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
