/*
 * Asks the backend for app info and sends the outcome through showCheckVersionInfo or
 * showCheckVersionInfoFailed. Their AboutVerView defaults route on to showAppInfo, or to
 * onRequestFailed and then showError. No loading is shown here, though each callback that finds
 * the view attached hides it.
 */
package com.albeza.albeza_v2.mvp.version;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

import java.util.Map;

/**
 * 检查版本: asks the backend for the current app version, its download and the login public
 * key (reqGetAppInfo) and hands the reply to the view.
 */
public class AboutVerPresenter extends BasePresenter<AboutVerView> implements MerchantApi.CheckVersionRequest {

    @Override
    public void checkVersion(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        // The public parameters are written into the caller's own map and overwrite any caller key
        // of the same name.
        params.putAll(ApiUtils.getPubParams());
        RetrofitManager.getInstance().getApi().reqGetAppInfo(params)
                .compose(RxSchedulers.<GetAppInfoRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<GetAppInfoRsBean>())
                .as(mView.<GetAppInfoRsBean>bindAutoDispose())
                .subscribe(new ApiDataObserver<GetAppInfoRsBean>("checkVersion") {
                    @Override
                    public void onSuccess(String tag, GetAppInfoRsBean data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Only a reply whose header has its succeed flag set counts as version
                        // info; the body is not checked here.
                        if (data != null && data.getHeader() != null && data.getHeader().getSucceed()) {
                            mView.showCheckVersionInfo(data);
                        } else {
                            // No reply or no header gives a fixed retry prompt; otherwise the
                            // header's own error message is passed on.
                            mView.showCheckVersionInfoFailed(data == null || data.getHeader() == null
                                    ? "数据异常，请重试" : data.getHeader().getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showCheckVersionInfoFailed(msg);
                    }
                });
    }
}
