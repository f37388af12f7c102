/*
 * Loads one page of the team's terminals. getTeamTerminalList merges the paging and the screen's
 * filters into the public parameters and calls reqTerminalListPersonTeamAll. The list, its total
 * and the requested page number go to onTerminalListLoaded, or the message to showError. A reply
 * that arrives after the view has detached is ignored.
 */
package com.albeza.albeza_v2.api2.team;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the team screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class TeamListPresenter extends BasePresenter<TeamTerminalListView> {

    public void getTeamTerminalList(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            // Without an attached view nothing is sent and no loading indicator appears.
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // The filters are merged last, so any pageNo or pageSize key in params replaces the
        // arguments.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTerminalListPersonTeamAll(request)
                .compose(RxSchedulers.<TerminalListPersonTeamAllRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<TerminalListPersonTeamAllRsBean>())
                .as(mView.<TerminalListPersonTeamAllRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<TerminalListPersonTeamAllRsBean.DataBean>>("reqTerminalListPersonTeamAll") {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonTeamAllRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // pageNo is the argument captured from this call, not a value read from
                        // the reply, so each reply tells the view which requested page it answers
                        // even when requests overlap.
                        mView.onTerminalListLoaded(data, count, pageNo);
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
