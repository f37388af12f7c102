/*
 * Merges the public parameters with a page number, page size and the caller's map, then sends them
 * through the shared Retrofit API on the schedulers RxSchedulers supplies. Loading is shown before
 * the call and hidden on both success and failure. Success passes the detail list and total count
 * to the view.
 */
package com.albeza.albeza_v2.api2.activecount;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the activecount screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class ActiveCountPresenter extends BasePresenter<ActiveCountView> {

    public void reqPersonActiveCountDetail(int pageNo, int pageSize, Map<String, Object> params) {
        // With no attached view nothing is sent, since every later step uses mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // putAll runs last, so a caller key wins. For example, params holding pageNo 3 sends 3
        // whatever pageNo argument was given, and it can also replace any public parameter.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqPersonActiveCountDetail(request)
                .compose(RxSchedulers.<PersonActiveCountDetailInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<PersonActiveCountDetailInfo>())
                .as(mView.<PersonActiveCountDetailInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<PersonActiveCountDetailInfo.Data>>("reqPersonActiveCountDetail") {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonActiveCountDetailInfo.Data> data, int count) {
                        // The view can detach while the request is in flight, so attachment is
                        // checked again before mView is touched.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The count goes with the list so the screen can tell whether more pages
                        // remain.
                        mView.showDetailList(data, count);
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
