package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the transfer screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class HardwareTypePresenter extends BasePresenter<HardwareTypeView> {

    public void requestHardwareTypes(Map<String, Object> params) {
        requestHardwareTypes(params, data -> mView.showHardwareTypes(data), msg -> mView.showError(msg));
    }

    public void getHardwareTypeList(Map<String, Object> params) {
        requestHardwareTypes(params, data -> mView.onHardwareTypesLoaded(data), msg -> mView.onLoadError(msg));
    }

    private void requestHardwareTypes(Map<String, Object> params, TypesCallback shown, FailureCallback failed) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqHardwareTypeList(request)
                .compose(RxSchedulers.<ComHardwareTypeListRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ComHardwareTypeListRsBean>())
                .as(mView.<ComHardwareTypeListRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ComHardwareTypeListRsBean.DataBean>>("reqHardwareTypeList") {
                    @Override
                    public void onSuccess(String tag, int code, List<ComHardwareTypeListRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        shown.onTypes(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        failed.onFailure(msg);
                    }
                });
    }

    /** What a screen does with the hardware types: each screen's view names it its own way. */
    private interface TypesCallback {
        void onTypes(List<ComHardwareTypeListRsBean.DataBean> data);
    }

    /** What a screen does with a failed request. */
    private interface FailureCallback {
        void onFailure(String msg);
    }
}
