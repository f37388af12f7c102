/*
 * Fetches a page of team active counts and hands the data and total count to the view. The
 * Retrofit call passes through RxSchedulers.applySchedulers, ErrorResumeFunction and the view's
 * bindAutoDispose before an ApiCodeObserver tagged reqTeamActiveCount reports it. Loading is shown
 * before the call and hidden on either outcome while the view stays attached.
 */
package com.albeza.albeza_v2.mvp.active;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the active screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class TeamActiveCountPresenter extends BasePresenter<TeamActiveCountView> {

    public void reqTeamActiveCount(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Public parameters go in first, then pageNo and pageSize, then params, so a key in params
        // wins: pageNo 1 with params holding pageNo 3 sends 3.
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTeamActiveCount(request)
                .compose(RxSchedulers.<PersonActiveCountTeamInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<PersonActiveCountTeamInfo>())
                .as(mView.<PersonActiveCountTeamInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<PersonActiveCountTeamInfo.Data>("reqTeamActiveCount") {
                    @Override
                    public void onSuccess(String tag, int code, PersonActiveCountTeamInfo.Data data, int count) {
                        // The reply comes later; if the screen has gone by then, loading and
                        // results are left alone.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The view's default forwards this to onTeamActiveCount when the screen
                        // doesn't override it.
                        mView.onTeamActiveCountLoaded(data, count);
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
