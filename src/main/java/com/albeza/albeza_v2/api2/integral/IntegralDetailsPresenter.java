/*
 * Fetches the detail of one integral record. getIntegralRecDetail sends the public parameters plus
 * the recordNo. It reports the data as showDetail, or the failure message as showError, to the
 * attached IntegralDetailsView.
 */
package com.albeza.albeza_v2.api2.integral;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the integral screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class IntegralDetailsPresenter extends BasePresenter<IntegralDetailsView> {

    public void getIntegralRecDetail(String recordNo) {
        // Without an attached view nothing is sent and no loading is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // recordNo is the only value added to the public parameters, and no screen map is merged.
        request.put("recordNo", recordNo);
        // onErrorResumeNext gives a stream error to ErrorResumeFunction, which supplies the source
        // the chain continues with.
        RetrofitManager.getInstance().getApi().reqIntegralRecDetail(request)
                .compose(RxSchedulers.<GetIntegralRecDetailRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<GetIntegralRecDetailRsBean>())
                .as(mView.<GetIntegralRecDetailRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<GetIntegralRecDetailRsBean.DataBean>("reqIntegralRecDetail") {
                    @Override
                    public void onSuccess(String tag, int code, GetIntegralRecDetailRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Only the data goes to showDetail; the count from the reply is not used,
                        // and there is no null check here.
                        mView.showDetail(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Rechecked because the screen may detach while the request is in flight.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
