/*
 * First step of resetting a forgotten login password: the user enters a phone number and a picture
 * captcha, requests an SMS code, then submits that code to be checked. A captcha image is loaded
 * on start and each time the image is tapped, each time under a fresh key that the SMS request
 * sends back so the server can pair picture and key. The two injected presenters answer through
 * showSendSMSCode, clearSendSMSCodeCountdown and showVerifySMSCode. A successful send starts a
 * 60-second countdown on the send button, and a successful verify opens the reset screen with the
 * phone number and the returned code.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodeView;
import com.albeza.albeza_v2.presenter.sms.VerifySMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.VerifySMSCodeView;
import com.albeza.albeza_v2.util.ActivityStack;
import com.albeza.albeza_v2.util.ApiUrlProvider;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import app.shop.config.util.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * des:忘记登录密码
 */
@PresenterBinding(presenter = {SendSMSCodePresenter.class, VerifySMSCodePresenter.class})
@Route(path = "/resterpwd/forgetpwd_act")
public class ForgetPwdActivity extends BaseMvpActivity implements SendSMSCodeView, VerifySMSCodeView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    //    密码即为图形验证码
    @BindView(R.id.et_pwd)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtn_get_captcha;

    // Created on the first successful send and reused after that; cancelled in onDestroy.
    private CountDownTimer countDownTimer;

    // Filled from the inputs when a button is pressed; phone is kept so showVerifySMSCode can
    // forward the number that was checked.
    private String phone = "";
    private String password = "";
    private String picCode = "";
    private String smsCode = "";
    @InjectPresenter
    SendSMSCodePresenter sendSmsPresenter;//获取短信验证码
    @InjectPresenter
    VerifySMSCodePresenter verifyPresenter;

    private boolean hasRequestedSms = false;
    // Key of the captcha image now on screen, sent as "key" with the SMS request and replaced on
    // every refresh.
    private String captchaKey = "";
    // Shared by both requests and cleared before each is filled, so send fields such as pic_code
    // or hmac never reach the verify call.
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        ActivityStack.push(this);
    }

    @Override
    protected void initData() {
        refreshCaptcha();
    }

    /**
     * 刷新验证码
     */
    private void refreshCaptcha() {
        // A new key comes first and the typed code is then wiped, because any old text belongs to
        // the previous image.
        captchaKey = AppContextUtil.generateKey();
        etxtImagecode.setText("");
        // The "front/" segment is cut out of the NetUtil.getReplaceUrl result before the path is
        // added, so a base ending in "a/front/" gives "a/card/createPicCode?key=" followed by the
        // key.
        String picUrl = NetUtil.getReplaceUrl(ApiUrlProvider.getBaseUrl()).replace("front/", "") + "card/createPicCode?key=";
        ImageLoader.load(picUrl + captchaKey, ivewCode, 0, 0);
    }

    private void requestSmsCode() {
        phone = etPhone.getText().toString().trim();
        picCode = etxtImagecode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        // The pattern needs a leading 1 and then at least ten more digits, so 11 digits is the
        // shortest accepted, e.g. 13800000000 passes while 1380000000 fails. Any value containing
        // "*" skips this check.
        if (!RegexUtils.matches(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if (TextUtils.isEmpty(picCode)) {
            showError("\u8bf7\u8f93\u5165\u56fe\u5f62\u9a8c\u8bc1\u7801\uff01");
            return;
        }
        // The type value matches the one sent by the verify request in onViewClicked.
        requestParams.clear();
        requestParams.put("mobile_no", phone);
        requestParams.put("key", captchaKey);
        requestParams.put("type", "100021");
        requestParams.put("pic_code", picCode);
        requestParams.put("service_type", "0");
        // hmac is EncryptUtils.hash of the phone number followed by a fixed string, so it changes
        // with every number.
        requestParams.put("hmac", EncryptUtils.hash(phone + "HMAC_SALT_PLACEHOLDER"));
        sendSmsPresenter.sendSMSCode(requestParams);
    }

    public void initCountDownTimer() {
        // Runs 60000 ms in 1000 ms steps; onTick shows whole seconds left, e.g. 59500 ms shows
        // "59s". The button stays disabled until onFinish enables it again.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                cbtn_get_captcha.setEnabled(true);
                cbtn_get_captcha.setText("\u91cd\u65b0\u83b7\u53d6");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.white));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_style));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                cbtn_get_captcha.setEnabled(false);
                cbtn_get_captcha.setText(millisUntilFinished / 1000L + "s");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.white));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_style));
            }
        };
    }

    @Override
    public void showVerifySMSCode(VerifySMSCodeInfo response) {
        // The server message is shown on success and on failure; only success leads on.
        showError(response.getHeader().getErrMsg());
        if (!response.getHeader().getSucceed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mobileNo", phone);
        // The code comes from the verify response body, not from the input field, and intent_flag
        // tells the next screen which flow it is in.
        bundle.putString("captcha", response.getBody().getCode());
        bundle.putString("intent_flag", "FORGOT_LOGIN_PASSWORD");
        goActivity("/resterpwd/resterpwd_act", bundle);
    }

    @Override
    public void clearSendSMSCodeCountdown() {
        // After a failed send the captcha is reloaded with a new key before the user retries; no
        // countdown starts.
        refreshCaptcha();
        showError("\u77ed\u4fe1\u83b7\u53d6\u5f02\u5e38\u3001\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void showSendSMSCode(SendSMSCodeInfo msg) {
        showError(msg.getHeader().getErrMsg());
        if (!msg.getHeader().getSucceed()) {
            return;
        }
        // Built lazily, so a screen that never sends successfully creates no timer.
        if (countDownTimer == null) {
            initCountDownTimer();
        }
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks, so no callback touches the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.ivew_code, R.id.cbtn_get_captcha, R.id.btn_tonext})
    public void onViewClicked(View view) {
        // The captcha image refreshes it, the send button requests an SMS, and the next button
        // validates and verifies.
        int id = view.getId();
        if (id != R.id.btn_tonext) {
            if (id != R.id.cbtn_get_captcha) {
                if (id == R.id.ivew_code) {
                    refreshCaptcha();
                }
            } else {
                requestSmsCode();
            }
        } else {
            // Repeats the phone and captcha checks from requestSmsCode and also requires an SMS
            // code. The verify request itself carries only phone, code, type and newVersionFlag.
            phone = etPhone.getText().toString().trim();
            password = etxtImagecode.getText().toString().trim();
            picCode = etxtImagecode.getText().toString().trim();
            smsCode = etCaptcha.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showError("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                return;
            }
            if (!RegexUtils.matches(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
                showError(getString(R.string.phone_msg));
                return;
            }
            if (TextUtils.isEmpty(picCode)) {
                showError("\u8bf7\u8f93\u5165\u56fe\u5f62\u9a8c\u8bc1\u7801\uff01");
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.show("\u8bf7\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801");
                return;
            }
            requestParams.clear();
            requestParams.put("mobile", phone);
            requestParams.put("code", smsCode);
            requestParams.put("type", "100021");
            requestParams.put("newVersionFlag", "1");
            verifyPresenter.verifySMSCode(requestParams);
        }
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected String setTitle() {
        return "\u5fd8\u8bb0\u5bc6\u7801";
    }
}
