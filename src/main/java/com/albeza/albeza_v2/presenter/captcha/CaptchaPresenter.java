/*
 * Fetches a picture captcha for a key and shows it through CaptchaView. getLoadCaptcha, the
 * MerchantApi.CaptchaCallback entry point, calls createPicCode with the key and reads the raw
 * ResponseBody into bytes. A non-empty body goes to showCaptchaImage, and a null or zero-length
 * body goes to onDataEmpty. A read error or request failure goes to showError. No loading
 * indicator is shown or hidden on any path.
 */
package com.albeza.albeza_v2.presenter.captcha;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 图形验证码: loads the picture card/createPicCode?key= draws for the key and shows it.
 */
public class CaptchaPresenter extends BasePresenter<CaptchaView> implements MerchantApi.CaptchaCallback {

    /**
     * code is passed straight to createPicCode as the key; no public parameters are added.
     */
    @Override
    public void getLoadCaptcha(String code) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().createPicCode(code)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ResponseBody>())
                .as(mView.<ResponseBody>bindAutoDispose())
                .subscribe(new ApiDataObserver<ResponseBody>("createPicCode") {
                    @Override
                    public void onSuccess(String tag, ResponseBody body) {
                        if (!isViewAttached()) {
                            return;
                        }
                        byte[] image;
                        try {
                            // bytes() reads the whole body into memory. A null body becomes a null
                            // array, so the empty branch below handles it.
                            image = body == null ? null : body.bytes();
                        } catch (IOException e) {
                            mView.showError("图形验证码加载失败");
                            return;
                        }
                        // For example, a 0-byte array and a null body both land in onDataEmpty,
                        // while any array of one or more bytes goes to showCaptchaImage.
                        if (image == null || image.length == 0) {
                            mView.onDataEmpty();
                        } else {
                            mView.showCaptchaImage(image);
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        // Only the error is shown, since nothing was started on the view that
                        // would need undoing.
                        if (isViewAttached()) {
                            mView.showError(msg);
                        }
                    }
                });
    }
}
