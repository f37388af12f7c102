/*
 * Fetches the list of profit types for a ProfitTypeView, with no paging or filter of its own.
 * getProfitTypes shows loading and sends only the public parameters. The observer closes loading,
 * then passes the list and count, or the failure message, to the view.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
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
public class ProfitTypePresenter extends BasePresenter<ProfitTypeView> {

    public void getProfitTypes() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The request map holds nothing beyond what ApiUtils.getPubParams returns.
        RetrofitManager.getInstance().getApi().reqProfitTypeList(request)
                .compose(RxSchedulers.<ProfitTypeListRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ProfitTypeListRsBean>())
                .as(mView.<ProfitTypeListRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ProfitTypeListRsBean.DataBean>>("reqProfitTypeList") {
                    @Override
                    public void onSuccess(String tag, int code, List<ProfitTypeListRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is hidden before the result is shown; on both paths, leaving out
                        // hideLoading would keep the view in its loading state.
                        mView.hideLoading();
                        mView.showProfitTypes(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // A reply that arrives after the view detached is dropped without any call
                        // on mView.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
