package com.albeza.albeza_v2.presenter.captcha;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 图形验证码: the picture the backend drew for a key. Screens take it as showCaptchaImage,
 * showCaptcha or onCaptchaImage; an empty picture comes as onDataEmpty.
 */
public interface CaptchaView extends BaseView {

    default void showCaptchaImage(byte[] image) {
        showCaptcha(image);
    }

    default void showCaptcha(byte[] image) {
        onCaptchaImage(image);
    }

    default void onCaptchaImage(byte[] image) {
    }

    default void onDataEmpty() {
    }
}
