/*
 * Fetches one page of person active counts for an attached view. It builds the request from the
 * public parameters, the paging values and the screen's own entries, then shows loading. On reply
 * it hides loading and either passes the rows and count to the view or shows the error message.
 * The view is checked again on reply because it may have detached while the request was running.
 */
package com.albeza.albeza_v2.mvp.active;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the active screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class PersonActiveCountPresenter extends BasePresenter<ActiveCountView2> {

    /**
     * Returns without any request when no view is attached, so showLoading is only called for an
     * attached view.
     */
    public void reqPersonActiveCount(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // getPubParams supplies the base map; the paging keys are added after it, so they replace
        // any public keys of the same name.
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Added last, so a pageNo or pageSize key in params overrides the arguments: pageNo 2 with
        // params {pageNo:1} sends 1.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqPersonActiveCount(request)
                .compose(RxSchedulers.<PersonActiveCountInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<PersonActiveCountInfo>())
                .as(mView.<PersonActiveCountInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<PersonActiveCountInfo.Data>>("reqPersonActiveCount") {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonActiveCountInfo.Data> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // ActiveCountView2's default forwards this call to onPersonActiveCount, so
                        // a screen can implement either name.
                        mView.onPersonActiveCountLoaded(data, count);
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
