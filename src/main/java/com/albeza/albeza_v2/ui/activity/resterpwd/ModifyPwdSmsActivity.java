/*
 * Drives an SMS-verification screen whose flow is chosen by the intent_flag extra: setting or
 * updating the pay password, or changing the login phone number. initData reads the extras and
 * loads a picture captcha under a new random key. The user must type that picture code before an
 * SMS code can be requested, and the same key goes with every later request. A successful SMS send
 * starts a 60-second countdown on the get-code button. The next button either verifies the code
 * and routes to the pay-password screen, or submits the phone change and returns to login; the
 * shared params map is cleared and refilled before each request.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.presenter.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter.captcha.WithdrawView;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodeView;
import com.albeza.albeza_v2.presenter.sms.UserUpdateMobilephonePresenter;
import com.albeza.albeza_v2.presenter.sms.UserUpdateMobilephoneView;
import com.albeza.albeza_v2.presenter.sms.VerifySMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.VerifySMSCodeView;
import com.albeza.albeza_v2.util.ActivityStack;
import com.albeza.albeza_v2.util.ApiUrlProvider;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2_ysb.R;

import app.shop.config.util.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信验证：设置/修改支付密码、修改登录手机
 */
@Route(path = "/resterpwd/modifypwd_sms_act")
@PresenterBinding(presenter = {CaptchaPresenter.class, SendSMSCodePresenter.class, VerifySMSCodePresenter.class,
        UserUpdateMobilephonePresenter.class})
public class ModifyPwdSmsActivity extends BaseMvpActivity implements WithdrawView, SendSMSCodeView,
        VerifySMSCodeView, UserUpdateMobilephoneView {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_modify_loginpwd)
    RelativeLayout rlModifyLoginpwd;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.rl_modify_paypwd)
    RelativeLayout rlModifyPaypwd;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.rl_modify_sms)
    RelativeLayout rlModifySms;
    @BindView(R.id.btn_modify_next)
    Button btnModifyNext;

    // Filled from the intent_flag extra. type_set_pay_pwd, type_update_pay_pwd and
    // UPDATE_LOGIN_MOBILE_PHONE each select a request; with any other value the next button
    // validates but sends nothing.
    private String intentFlag = "";
    // The current user's phone from YsbUserData. It is sent as mobile in both verification and
    // phone-change requests, even when a new number has been typed.
    private String mobileNo = "";
    private String imageCode = "";
    private String captcha = "";
    // Set only in phone-change mode, from the encpassword extra, and sent unchanged as pwd.
    private String encPassword = "";

    private boolean verified = false;
    // Random key from AppContextUtil, replaced on every captcha refresh. It is sent with the typed
    // picture code and again with the verification request, so the picture and the key stay
    // paired.
    private String imageKey = "";
    // Created on the first successful SMS send and reused after that; cancelled in onDestroy.
    private CountDownTimer countDownTimer;
    // Shared by every request. Each request builder clears it first, so keys from one flow never
    // carry into another.
    private Map<String, Object> params = new HashMap<>();

    private String intentActivity = "";

    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SendSMSCodePresenter smsPresenter;
    @InjectPresenter
    VerifySMSCodePresenter verifyPresenter;
    @InjectPresenter
    UserUpdateMobilephonePresenter mobilePresenter;

    // Handles clicks on the captcha image, the get-code text and the next button. For next, the
    // checks run in order (new phone in phone-change mode only, then picture code, then SMS code)
    // and stop at the first empty field with a message. imageCode is only checked for emptiness
    // here and is not added to params.
    @OnClick({R.id.btn_modify_next, R.id.tv_get_captcha, R.id.ivew_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivew_code:
                refreshImageCode();
                break;
            case R.id.btn_modify_next:
                imageCode = etxtImagecode.getText().toString().trim();
                captcha = etCaptcha.getText().toString().trim();
                if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag) && TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showError("请输入要修改的手机号！");
                    return;
                }
                if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                }
                if (TextUtils.isEmpty(captcha)) {
                    showError("请输入短信验证码");
                    return;
                }
                // Every flow sends the stored mobileNo, the captcha key and the typed SMS code;
                // the flag then adds a type and picks the presenter.
                params.clear();
                params.put("mobile", mobileNo);
                params.put("key", imageKey);
                params.put("code", captcha);
                if ("type_set_pay_pwd".equals(intentFlag)) {
                    params.put("type", "SET_PAY_PASSWORD");
                    verifyPresenter.verifySMSCode(params);
                } else if ("type_update_pay_pwd".equals(intentFlag)) {
                    params.put("type", "UPDATE_PAY_PASSWORD");
                    verifyPresenter.verifySMSCode(params);
                } else if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag)) {
                    // Phone change has no separate verify step. The merchant id, the new number,
                    // type 100030 and the encrypted password go in one request, and the reply
                    // arrives in showUserUpdateMobilephone.
                    params.put("merchantNo", YsbUserData.getInstance().getEntity_id());
                    params.put("newMobile", etPhone.getText().toString().trim());
                    params.put("type", "100030");
                    params.put("pwd", encPassword);
                    mobilePresenter.reqUserUpdateMobilephone(params);
                }
                break;
            case R.id.tv_get_captcha:
                // In phone-change mode the SMS goes to the newly typed number, so that field must
                // be filled first.
                if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag) && TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showError("请输入要修改的手机号！");
                    return;
                }
                requestSmsCode();
                break;
        }
    }

    // Makes a new key, clears the typed code and loads the picture. The base URL passes through
    // NetUtil.getReplaceUrl, then the first-matched and every later "front/" is removed before
    // appending card/createPicCode?key=. For example, a base ending in api/front/ becomes
    // api/card/createPicCode?key=<key>.
    private void refreshImageCode() {
        imageKey = AppContextUtil.generateKey();
        etxtImagecode.setText("");
        String imgUrlStr = NetUtil.getReplaceUrl(ApiUrlProvider.getBaseUrl()).replace("front/", "") + "card/createPicCode" + "?key=";
        ImageLoader.load(imgUrlStr + imageKey, ivewCode, 0, 0);
    }

    // Requires a picture code. It then sends the number in etPhone (the stored number in
    // pay-password modes, the new one in phone-change mode) with the key, the picture code and a
    // digest of that number plus a fixed suffix. Both pay-password flags map to type 100050 and
    // phone change maps to 100030; any other flag sends no type.
    private void requestSmsCode() {
        imageCode = etxtImagecode.getText().toString().trim();
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        params.clear();
        params.put("mobile_no", etPhone.getText().toString().trim());
        params.put("key", imageKey);
        params.put("pic_code", imageCode);
        params.put("hmac", EncryptUtils.digest(etPhone.getText().toString().trim() + "HMAC_SALT_PLACEHOLDER"));
        if ("type_set_pay_pwd".equals(intentFlag)) {
            params.put("type", "100050");
        } else if ("type_update_pay_pwd".equals(intentFlag)) {
            params.put("type", "100050");
        } else if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag)) {
            params.put("type", "100030");
        }

        smsPresenter.sendSMSCode(params);
    }

    // 60 000 ms in total with 1 000 ms ticks. Each tick disables the button and shows whole
    // seconds left, so 59 500 ms shows 59s. On finish the button is re-enabled with the retry
    // label.
    public void initCountDownTimer() {
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCaptcha.setEnabled(false);
                tvGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() { // 钟表显示完成后
                tvGetCaptcha.setEnabled(true);
                tvGetCaptcha.setText("重新获取");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    // On failure, shows the server message and keeps the screen open. On success, passes mobileNo,
    // the code returned in the response body (not the typed one), the flag and the calling-screen
    // marker to SetPayPwd2Activity, then finishes; for other flags it only finishes.
    @Override
    public void showVerifySMSCode(VerifySMSCodeInfo response) {
        if (!response.getHeader().getSucceed()) {
            showError(response.getHeader().getErrMsg());
        } else {
            bundle = new Bundle();
            bundle.putString("mobileNo", mobileNo);
            bundle.putString("captcha", response.getBody().getCode());
            bundle.putString("intent_flag", intentFlag);
            bundle.putString("intent_activity", intentActivity);
            if ("type_set_pay_pwd".equals(intentFlag)) {
                goActivity("/me/SetPayPwd2Activity", bundle);
            } else if ("type_update_pay_pwd".equals(intentFlag)) {
                goActivity("/me/SetPayPwd2Activity", bundle);
            }
            finish();
        }
    }

    // Success clears the stored user info and unwinds to LoginAppAct, so the user signs in again.
    @Override
    public void showUserUpdateMobilephone(UserUpdateMobilephoneInfo response) {
        if (response.getHeader().getSucceed()) {
            showError("修改成功");
            YsbUserData.getInstance().removeUserInfo();
            ActivityStackManager.getInstance().backTo(LoginAppAct.class);
            finish();
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }


    // Shows raw captcha image bytes delivered through WithdrawView, caching the decoded image on
    // disk.
    @Override
    public void showImageCodeBytes(byte[] bytes) {
        Glide.with(mContext).load(bytes).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivewCode);
    }


    // Called when the SMS request fails. Loads a new picture and key so the next attempt uses a
    // fresh pair, and tells the user to retry.
    @Override
    public void clearSendSMSCodeCountdown() {
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    // Back finishes the screen. When the screen was opened with intent_activity set to
    // set_pay_pwd_order, it first goes to the purchase-order screen through goTopActivity.
    @Override
    protected void eventOnClick() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("set_pay_pwd_order".equals(intentActivity)) {
                    goTopActivity("/home/PurchaseOrderActs");
                }
                finish();
            }
        });

    }

    // Always shows the header message. Only on success does it start the countdown, creating the
    // timer on first use.
    @Override
    public void showSendSMSCode(SendSMSCodeInfo response) {
        showError(response.getHeader().getErrMsg());
        if (!response.getHeader().getSucceed()) {
        } else {
            if (countDownTimer == null) {
                initCountDownTimer();
            }
            countDownTimer.start();
        }
    }

    // Reads the extras from bundle. Phone-change mode unlocks etPhone for the new number and keeps
    // the encrypted password; the other modes fill etPhone with the stored number and lock it. A
    // captcha is loaded last, so a key exists before any request is made.
    @Override
    protected void initData() {
        intentFlag = bundle.getString("intent_flag");
        intentActivity = bundle.getString("intent_activity");
        mobileNo = YsbUserData.getInstance().getMobilephone();
        if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag)) {
            setTitle("修改登录手机");
            encPassword = bundle.getString("encpassword");
            etPhone.setEnabled(true);
            etPhone.setHint("请输入要修改的手机号");
        } else {
            etPhone.setText(mobileNo);
            etPhone.setHint("");
            etPhone.setEnabled(false);
        }

        refreshImageCode();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modifypwd_sms;
    }

    @Override
    protected void initView() {
        ActivityStack.push(this);

    }

    // Default title; initData replaces it through setTitle(String) in phone-change mode.
    @Override
    protected String setTitle() {
        return "请输入验证码";
    }

    // Cancels the timer so its ticks do not touch views after the screen is destroyed.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onEmptyCallback() {

    }
}
