/*
 * Fetches one page of the notice list for a NewsView and reports it back. reqNoticeListData builds
 * the request map and starts the call. Later, the anonymous observer closes the loading state and
 * sends either the list or the error message to the view. Whether the view is attached is checked
 * once before the call and again when each reply arrives.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class NewsCenterPresenter extends BasePresenter<NewsView> {

    /**
     * pageNo and pageSize are written before the caller's map is merged, so an entry in params
     * with the same key replaces them.
     */
    public void reqNoticeListData(int pageNo, int pageSize, Map<String, Object> params) {
        // Returning here also skips showLoading, so a detached view is never put into a loading
        // state that nothing will close.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqNoticeList(request)
                .compose(RxSchedulers.<NoticeListRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<NoticeListRsBean>())
                .as(mView.<NoticeListRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<NoticeListRsBean.DataBean>>("reqNoticeList") {
                    @Override
                    public void onSuccess(String tag, int code, List<NoticeListRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // pageNo goes back with the rows so the view can tell which page this
                        // reply belongs to.
                        mView.showNoticeList(data, count, pageNo);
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
