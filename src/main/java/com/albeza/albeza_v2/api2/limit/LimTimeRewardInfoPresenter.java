/*
 * Fetches one limited-time reward record by id and hands it to the attached
 * LimTimeRewardInfoView's showDevDetail. It builds the request map from the public parameters, the
 * id and the caller's params, in that order. Errors and the detach check follow the same pattern
 * as the other presenters here.
 */
package com.albeza.albeza_v2.api2.limit;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the limit screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class LimTimeRewardInfoPresenter extends BasePresenter<LimTimeRewardInfoView> {

    public void requestLimTimeRewardInfo(String id, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // id is put before putAll, so an "id" key inside params replaces it. For example, id "5"
        // with params {id: "7"} sends id "7".
        request.put("id", id);
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqLimTimeRewardInfo(request)
                .compose(RxSchedulers.<LimTimeRewardInfoRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<LimTimeRewardInfoRsBean>())
                .as(mView.<LimTimeRewardInfoRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<LimTimeRewardInfoRsBean.DataBean>("reqLimTimeRewardInfo") {
                    @Override
                    public void onSuccess(String tag, int code, LimTimeRewardInfoRsBean.DataBean data, int count) {
                        // A reply that arrives after the view detached is dropped without hiding
                        // loading.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The DataBean goes to the view as it arrived; nothing here checks it for
                        // null.
                        mView.showDevDetail(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Failure messages go to BaseView's showError after loading is hidden.
                        mView.showError(msg);
                    }
                });
    }
}
