/*
 * Fetches the list of profit types. reqProfitTypeList sends only the public parameters through the
 * shared Retrofit API. It gives the view the list and its count through onProfitTypesLoaded, or
 * the message through showError, hiding loading on both paths.
 */
package com.albeza.albeza_v2.presenter.profit;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the profit screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class ProfitTypePresenter extends BasePresenter<ProfitTypeView> {

    public void reqProfitTypeList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The request carries no screen-specific values; the map is what ApiUtils.getPubParams
        // returns, with nothing added.
        Map<String, Object> request = ApiUtils.getPubParams();
        RetrofitManager.getInstance().getApi().reqMyProfitTypeList(request)
                .compose(RxSchedulers.<MyProfitTypeListInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<MyProfitTypeListInfo>())
                .as(mView.<MyProfitTypeListInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<MyProfitTypeListInfo.Data>>("reqMyProfitTypeList") {
                    @Override
                    public void onSuccess(String tag, int code, List<MyProfitTypeListInfo.Data> data, int count) {
                        // Checked again here because the reply may come after the screen detaches;
                        // in that case loading stays as it was and nothing is shown.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onProfitTypesLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Same guard on failure, so a late error never reaches a detached view.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
