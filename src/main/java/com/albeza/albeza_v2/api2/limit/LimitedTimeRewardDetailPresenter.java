/*
 * Fetches one limited-time reward detail by id through reqLimitedTimeRewardDetail and hands it to
 * the attached LimitedTimeRewardDetailView. The map is the public parameters, then the id, then
 * the caller's params. Both callbacks recheck attachment, since the reply may arrive after the
 * screen has gone.
 */
package com.albeza.albeza_v2.api2.limit;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the limit screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class LimitedTimeRewardDetailPresenter extends BasePresenter<LimitedTimeRewardDetailView> {

    public void requestLimitedTimeRewardDetail(String id, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Because putAll comes after this put, an "id" entry in params replaces the argument. For
        // example, id "a" with params {id: "b"} sends "b".
        request.put("id", id);
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqLimitedTimeRewardDetail(request)
                .compose(RxSchedulers.<LimitedTimeRewardDetailRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<LimitedTimeRewardDetailRsBean>())
                .as(mView.<LimitedTimeRewardDetailRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<LimitedTimeRewardDetailRsBean.DataBean>("reqLimitedTimeRewardDetail") {
                    @Override
                    public void onSuccess(String tag, int code, LimitedTimeRewardDetailRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            // If the view is gone, nothing is shown and hideLoading is skipped.
                            return;
                        }
                        mView.hideLoading();
                        // The detail is handed over as received; the observer's count is ignored
                        // for this single record.
                        mView.showRewardDetail(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // On failure, the message from ApiCodeObserver reaches showError once
                        // loading is hidden.
                        mView.showError(msg);
                    }
                });
    }
}
