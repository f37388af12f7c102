/*
 * Builds list requests for three integral screens (the integral records, the transfer records and
 * the transfer recipients) and passes each reply to the attached IntegralListView. Every method
 * follows the same path. It returns early when no view is attached, shows loading, and merges the
 * caller's filters into the map from ApiUtils.getPubParams. It then calls one API from
 * RetrofitManager, and its observer hides loading before handing on either the data or the error
 * message. The view is checked again in every callback because the reply can arrive after the
 * screen has detached.
 */
package com.albeza.albeza_v2.api2.integral;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;

import java.util.List;
import java.util.Map;

/**
 * Lists of the integral screens (points detail, transfer records, transfer recipients): sends the
 * page and the screen's filters with the public parameters and hands the list to the view.
 */
public class IntegralListPresenter extends BasePresenter<IntegralListView> implements MerchantApi.IntegralDetailListRequest {

    @Override
    public void reqIntegralDetailList(int page, int limit, Map<String, Object> params) {
        // With no attached view there is nothing to show loading on, so no request is sent at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        // The paging keys are written after putAll, so they win over any pageNo or pageSize in
        // params. For example, params holding pageNo 9 with page 2 sends pageNo 2.
        request.put("pageNo", page);
        request.put("pageSize", limit);
        // Stream errors pass through ErrorResumeFunction by way of onErrorResumeNext, and the
        // chain is converted with the view's bindAutoDispose before subscribing. The string given
        // to ApiCodeObserver is the tag that comes back in both callbacks.
        RetrofitManager.getInstance().getApi().reqListIntegralRecord(request)
                .compose(RxSchedulers.<ListIntegralRecordRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ListIntegralRecordRsBean>())
                .as(mView.<ListIntegralRecordRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ListIntegralRecordRsBean.DataBean>>("reqListIntegralRecord") {
                    @Override
                    public void onSuccess(String tag, int code, List<ListIntegralRecordRsBean.DataBean> data, int count) {
                        // If the view detached while the request was in flight, the reply is
                        // dropped and hideLoading is not called.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The total count from the observer is passed on unchanged, together with
                        // this page of records.
                        mView.showIntegralRecords(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // A failure goes through the same detach check, then shows the observer's
                        // message through BaseView's showError.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Same flow as reqIntegralDetailList, but against reqListTransferIntegral. The same put order
     * means page and limit override any paging keys inside params.
     */
    public void reqTransferIntegralList(int page, int limit, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        request.put("pageNo", page);
        request.put("pageSize", limit);
        RetrofitManager.getInstance().getApi().reqListTransferIntegral(request)
                .compose(RxSchedulers.<ListTransferIntegralRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ListTransferIntegralRsBean>())
                .as(mView.<ListTransferIntegralRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ListTransferIntegralRsBean.DataBean>>("reqListTransferIntegral") {
                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferIntegralRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // showTransferRecords is a default no-op in IntegralListView, so a screen
                        // that does not override it shows nothing here.
                        mView.showTransferRecords(data, count);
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

    /**
     * Recipients are fetched without paging: only the public parameters and params are sent.
     */
    public void reqTransferToUserList(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqListTransferToUserInfo(request)
                .compose(RxSchedulers.<ListTransferToUserInfoRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ListTransferToUserInfoRsBean>())
                .as(mView.<ListTransferToUserInfoRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ListTransferToUserInfoRsBean.DataBean>>("reqListTransferToUserInfo") {
                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferToUserInfoRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The count the observer supplies is not handed on, because showRecipients
                        // takes only the list.
                        mView.showRecipients(data);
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
