/*
 * Sends a product replacement. replaceBusinessProduct forwards to reqReplaceBusinessProduct, which
 * merges the screen's parameters over the public ones and reads the reply as a bare JsonHeader
 * through ApiDataObserver. Every outcome is reported as a message, and the header's success flag
 * picks the view method.
 */
package com.albeza.albeza_v2.api2.devchange;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * 更换产品: sends the screen's parameters with the public ones and hands the reply to the view.
 * The screens call it reqReplaceBusinessProduct or replaceBusinessProduct.
 */
public class ReplaceBpPresenter extends BasePresenter<ReplaceBpView> {

    /**
     * Both names reach the same request, so changes belong in reqReplaceBusinessProduct.
     */
    public void replaceBusinessProduct(Map<String, Object> params) {
        reqReplaceBusinessProduct(params);
    }

    public void reqReplaceBusinessProduct(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // The screen's keys go in last and replace public ones with the same name.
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
                        // A null reply or header gives an empty message. The same null checks are
                        // repeated in the condition below, so neither call there can dereference
                        // null.
                        String msg = data == null || data.getHeader() == null ? "" : data.getHeader().getErrMsg();
                        // Only a non-null header whose getSucceed is true goes to onFailed. A null
                        // reply, a null header or a false flag goes to showMessage. The default
                        // onFailed calls showMessage, so both branches end in onRequestError
                        // unless the screen overrides one.
                        if (data != null && data.getHeader() != null && data.getHeader().getSucceed()) {
                            mView.onFailed(msg);
                        } else {
                            mView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // A failed request uses the same showMessage path as a header that did not
                        // succeed.
                        mView.showMessage(msg);
                    }
                });
    }
}
