/*
 * Loads team standard counts for one page: public parameters, page number, page size and filters
 * are sent together, and the reply's single data object goes to the view with the count. Loading
 * is shown before the request and hidden in each callback that finds the view attached.
 */
package com.albeza.albeza_v2.mvp.standard;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the standard screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class TeamStandardPresenter extends BasePresenter<TeamStandardView> {

    public void reqTeamStandardCount(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Filters are added last, so any filter key that repeats pageNo, pageSize or a public
        // parameter overrides it.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqTeamStandardCount(request)
                .compose(RxSchedulers.<PersonStandardCountTeamInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<PersonStandardCountTeamInfo>())
                .as(mView.<PersonStandardCountTeamInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<PersonStandardCountTeamInfo.Data>("reqTeamStandardCount") {
                    @Override
                    public void onSuccess(String tag, int code, PersonStandardCountTeamInfo.Data data, int count) {
                        // Checked again because the view may detach before the reply arrives; the
                        // code argument is not used.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showTeamStandardCount(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // On failure only the message is shown; the failure code is ignored.
                        mView.showError(msg);
                    }
                });
    }
}
