/*
 * Fetches the about-us data for an attached AboutUsView and routes the outcome back to it. Each
 * loadAboutUs call builds a fresh request helper around the view. The helper's callback turns a
 * success into showAboutUs, and a failure into either a network-error display or a plain error
 * message.
 */
package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.api2.MerchantApi;

public class AboutUsPresenter extends BasePresenter<AboutUsView> implements MerchantApi.RetryAction {
    private final static String TAG = "AboutUsPresenter";

    /**
     * The field's type has the same simple name as this class, so it must be written fully
     * qualified. Each loadAboutUs call replaces it.
     */
    private com.albeza.albeza_v2.h.login.AboutUsPresenter aboutUsRequest;

    @Override
    public void loadAboutUs() {
        // Without an attached view nothing is requested and neither callback runs.
        if (!isViewAttached())
            return;

        aboutUsRequest = new com.albeza.albeza_v2.h.login.AboutUsPresenter(mView);
        aboutUsRequest.loadAboutUs(new CodeResultCallback<AboutUsRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                // Only the NETWORK_ERROR code goes to showNetworkError, together with its code.
                // Any other code shows just the message.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    mView.showNetworkError(code, msg);
                } else {
                    mView.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, AboutUsRsBean.DataBean response, int count) {
                mView.showAboutUs(response);
            }
        });
    }
}
