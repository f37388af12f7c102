/*
 * Loads one page of the model-description list and hands its rows and count to showActiveList, or
 * the message to showError. Request keys are layered as public parameters, then pageNo and
 * pageSize, then the caller's map. Each later write replaces an earlier one for the same key.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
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
public class ModelDescPresenter extends BasePresenter<ModelDescView> {

    /**
     * params must be non-null for putAll. For example, pageNo 3, pageSize 10 and params
     * {"pageSize": 50} send pageNo 3 and pageSize 50, because the caller's map is applied last.
     */
    public void reqModelDescListData(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        request.putAll(params);
        // An upstream error is handed to ErrorResumeFunction, and the source it returns continues
        // the stream in the error's place before the view binding is attached.
        RetrofitManager.getInstance().getApi().reqModelDescList(request)
                .compose(RxSchedulers.<ModelDescListRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ModelDescListRsBean>())
                .as(mView.<ModelDescListRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ModelDescListRsBean.DataBean>>("reqModelDescList") {
                    @Override
                    public void onSuccess(String tag, int code, List<ModelDescListRsBean.DataBean> data, int count) {
                        // A late reply after detachment is dropped here instead of reaching the
                        // view.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The rows go to showActiveList, the one method ModelDescView declares
                        // itself.
                        mView.showActiveList(data, count);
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
