/*
 * Loads the hardware type list and the buying type list for several screens. Each public
 * hardware-type method picks a pair of callbacks that name the view methods to report to. All of
 * them run the private requestHardwareTypes, which merges the parameters over the public ones,
 * sends reqHardwareTypeList, hides loading, and then calls one of the pair. queryBuyingTypes is a
 * separate request whose list goes to onBuyingTypesLoaded.
 */
package com.albeza.albeza_v2.api2.hardware;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the hardware screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class HardwareTypePresenter extends BasePresenter<HardwareTypeView> {

    /**
     * reqHardwareTypeList, the public requestHardwareTypes and reqHardwareTypes behave the same.
     * The list goes to showHardwareTypes, which HardwareTypeView passes down through
     * setHardwareTypes, setDevTypes and onDevTypesLoaded to onHardwareTypesLoaded. A failure goes
     * to showError.
     */
    public void reqHardwareTypeList(Map<String, Object> params) {
        requestHardwareTypes(params, data -> mView.showHardwareTypes(data), msg -> mView.showError(msg));
    }

    /**
     * Differs only on failure: it calls onLoadError, whose default in HardwareTypeView calls
     * showError.
     */
    public void getHardwareTypeList(Map<String, Object> params) {
        requestHardwareTypes(params, data -> mView.showHardwareTypes(data), msg -> mView.onLoadError(msg));
    }

    public void requestHardwareTypes(Map<String, Object> params) {
        requestHardwareTypes(params, data -> mView.showHardwareTypes(data), msg -> mView.showError(msg));
    }

    /**
     * showComHardwareTypes is a separate view method with an empty default. It does not feed the
     * showHardwareTypes chain, so a screen must override it to see this list.
     */
    public void getComHardwareTypeList(Map<String, Object> params) {
        requestHardwareTypes(params, data -> mView.showComHardwareTypes(data), msg -> mView.showError(msg));
    }

    /**
     * Enters the chain one step lower, at setHardwareTypes. A screen that overrides only
     * showHardwareTypes does not see this list.
     */
    public void loadHardwareTypes(Map<String, Object> params) {
        requestHardwareTypes(params, data -> mView.setHardwareTypes(data), msg -> mView.showError(msg));
    }

    public void reqHardwareTypes(Map<String, Object> params) {
        requestHardwareTypes(params, data -> mView.showHardwareTypes(data), msg -> mView.showError(msg));
    }

    public void queryHardwareTypes() {
        // The empty HashMap means only the public parameters are sent. The list goes straight to
        // onHardwareTypesLoaded, skipping the steps above it, and a failure goes to onLoadFailed,
        // which defaults to showError.
        requestHardwareTypes(new HashMap<>(), data -> mView.onHardwareTypesLoaded(data), msg -> mView.onLoadFailed(msg));
    }

    public void requestDevDetail(Map<String, Object> params) {
        // Sends the same hardware type request as the methods above. A failure goes to
        // onDetailError, whose default is empty, so a screen that does not override it shows only
        // the hidden loading state.
        requestHardwareTypes(params, data -> mView.onHardwareTypesLoaded(data), msg -> mView.onDetailError(msg));
    }

    public void queryDeviceConfig(Map<String, Object> params) {
        // Same request; a failure goes to showMessageError from MessageErrorView.
        requestHardwareTypes(params, data -> mView.onHardwareTypesLoaded(data), msg -> mView.showMessageError(msg));
    }

    public void queryBuyingTypes(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The screen's keys go in last and override public ones with the same name.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqListBuyingType(request)
                .compose(RxSchedulers.<ListBuyingTypeRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ListBuyingTypeRsBean>())
                .as(mView.<ListBuyingTypeRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ListBuyingTypeRsBean.DataBean>>("reqListBuyingType") {
                    @Override
                    public void onSuccess(String tag, int code, List<ListBuyingTypeRsBean.DataBean> data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The buying type list goes to onBuyingTypesLoaded from BuyingTypeView.
                        // The count is not passed on.
                        mView.onBuyingTypesLoaded(data);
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

    /**
     * The callbacks are lambdas that read mView when the reply arrives, not when the request
     * starts. The attach check made just before each of them keeps them off a detached view.
     */
    private void requestHardwareTypes(Map<String, Object> params, TypesCallback shown, FailureCallback failed) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        // onErrorResumeNext hands any stream error to ErrorResumeFunction, which supplies the
        // source the chain continues with.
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
                        // hideLoading runs before the callback, so the loading state is cleared
                        // whichever view method the caller chose.
                        shown.onTypes(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The failure message goes to the caller's chosen method unchanged.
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
