package com.albeza.albeza_v2.api2.dev;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the dev screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class ReplaceBpPresenter extends BasePresenter<DevListView> {

    public void reqReplaceBusinessProduct(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqReplaceBusinessProduct(request)
                .compose(RxSchedulers.<JsonHeader>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<JsonHeader>())
                .as(mView.<JsonHeader>bindAutoDispose())
                .subscribe(new ApiDataObserver<JsonHeader>("reqReplaceBusinessProduct") {
                    @Override
                    public void onSuccess(String tag, JsonHeader data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        String msg = data == null || data.getHeader() == null ? "" : data.getHeader().getErrMsg();
                        mView.showMessage(msg);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showMessage(msg);
                    }
                });
    }
}
