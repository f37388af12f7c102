/*
 * Loads one page of team transaction counts with the same request shape and reply type as the
 * person query, but through reqTeamTransCount and onTeamTransCountLoaded. Public parameters,
 * paging and filters go into one map; loading is shown before sending and hidden in each callback
 * that finds the view attached.
 */
package com.albeza.albeza_v2.mvp.transcount;

import java.util.List;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the transcount screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class TeamTransCountPresenter extends BasePresenter<TeamTransCountView> {

    public void reqTeamTransCount(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Filters are merged last and win over pageNo, pageSize or public parameters of the same
        // name.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTeamTransCount(request)
                .compose(RxSchedulers.<PersonTransCountInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<PersonTransCountInfo>())
                .as(mView.<PersonTransCountInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<PersonTransCountInfo.Data>>("reqTeamTransCount") {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonTransCountInfo.Data> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The view's default forwards this to onTeamCountLoaded.
                        mView.onTeamTransCountLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Each callback checks attachment again because the reply may arrive after
                        // the screen is gone; on failure only the message is shown.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
