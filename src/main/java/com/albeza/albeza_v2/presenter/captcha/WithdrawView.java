package com.albeza.albeza_v2.presenter.captcha;

/**
 * 图形验证码 on the withdraw and phone-change screens: the picture as showCaptchaImage or
 * showImageCodeBytes, an empty one as onEmptyResult or onEmptyCallback.
 */
public interface WithdrawView extends CaptchaView {

    @Override
    default void showCaptchaImage(byte[] image) {
        showImageCodeBytes(image);
    }

    default void showImageCodeBytes(byte[] image) {
    }

    @Override
    default void onDataEmpty() {
        onEmptyResult();
    }

    default void onEmptyResult() {
        onEmptyCallback();
    }

    default void onEmptyCallback() {
    }
}
