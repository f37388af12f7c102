/*
 * Runs the registration screen: the user enters a phone number, password, the image captcha and an
 * SMS code, then registers and is logged in straight away. refreshCaptcha issues a fresh key and
 * loads the matching image. submit(0) checks the inputs and asks SendSMSCodePresenter for an SMS
 * code, and showSendSMSCode starts a 60-second countdown when that succeeds. submit(1) checks the
 * inputs again, encrypts the password and calls RegisterPresenter. showRegister then passes the
 * phone number and plain password kept from that submit to LoginPresenter, and onLoginSuccess
 * opens the main route.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.presenter.captcha.CaptchaView;
import com.albeza.albeza_v2.bean.RegisterInfo;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.presenter.register2.RegisterPresenter;
import com.albeza.albeza_v2.presenter.register2.RegisterView;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodeView;
import com.albeza.albeza_v2.login2.LoginPresenter;
import com.albeza.albeza_v2.login2.LoginView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.ApiUrlProvider;
import com.albeza.albeza_v2_ysb.R;

import app.shop.config.util.ImageLoader;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 注册界面
 */
@PresenterBinding(presenter = {SendSMSCodePresenter.class, RegisterPresenter.class, LoginPresenter.class})
@Route(path = "/login/loginapp_register")
public class RegisterAct  extends BaseMvpActivity implements SendSMSCodeView, CaptchaView, RegisterView, LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_del_all)
    ImageView ivDelAll;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    //眼睛切换
    @BindView(R.id.login_eye)
    ImageView login_eye;
    //图形验证码
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    //短信验证码
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    //短信验证码（倒计时）
    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtn_get_captcha;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;
    // Key for the captcha image now on screen. Each refresh replaces it, and it is sent as "key"
    // next to the typed image code, so a request made after a refresh carries the new key.
    private String captchaKey = "";
    // One map serves both requests; submit clears it first, so no entry from an SMS request can
    // end up in a register request.
    private Map<String, Object> params = new HashMap<>();
    // While true, the next tap on the eye icon reveals the password; every tap flips it.
    private boolean pwdVisible = true;
    // The phone number and plain-text password read by the last submit. showRegister reuses them
    // to log in, so they must still hold the values that were registered.
    private String mobileNo = "";
    private String password = "";
    private String imageCode = "";
    private String smsCode = "";
    private String agreementTitle = "";//协议标题
    private String agreementUrl = "";//协议地址
    private String privacyTitle = "";//隐私政策标题
    private String lastUpdateTime = "";//最后修改时间
    private String privacyUrl = "";//隐私政策url
    @InjectPresenter
    private LoginPresenter loginPresenter;

    // Static, so its value outlives this screen and is shared by every instance. This class only
    // writes it, in the checkbox handler; submit reads cbXy directly.
    public static boolean agreementChecked = false;

    // Created on the first successful SMS send and reused after that; onDestroy cancels it.
    private CountDownTimer countDownTimer;
    @InjectPresenter
    SendSMSCodePresenter smsPresenter;
    @InjectPresenter
    RegisterPresenter registerPresenter;

    // Each call voids the code the user typed: it makes a new key, clears the input and loads the
    // image for that key, so the typed code and captchaKey refer to the same image.
    private void refreshCaptcha() {
        // 验证码的 key
        captchaKey = AppContextUtil.generateKey();
        etxtImagecode.setText("");
        // Any "front/" segment is removed from the base URL before the captcha path is added; the
        // key is appended last as the query value.
        String url = NetUtil.getReplaceUrl(ApiUrlProvider.getBaseUrl()).replace("front/", "");
        url += "card/createPicCode?key=";
        //加载图形验证码
        ImageLoader.load(url + captchaKey, ivewCode, 0, 0);
    }

    /**
     * 格式化 {@link #agreementTitle} 协议标题，加《》
     */
    private String formatAgreementTitle() {
        // With the title set in initData this gives "《用户协议》 ", including the trailing space; an
        // empty title gives no brackets at all.
        return !TextUtils.isEmpty(agreementTitle) ? "《" + agreementTitle + "》 " : "";
    }

    /**
     * @description 注册成功后直接登录
     */
    private void loginAfterRegister(String mobileNo, String pwd) {
        // The push registration id is sent along with the credentials; the third argument is left
        // empty.
        String jpushId = JPushInterface.getRegistrationID(mContext);
        loginPresenter.submitContact(mobileNo, pwd, "", jpushId);
    }

    // type 0 requests an SMS code and type 1 registers. Both check the phone, then the password,
    // then the image code, and stop at the first failure with a message; only type 1 also requires
    // the SMS code and the agreement.
    private void submit(int type) {
        mobileNo = etPhone.getText().toString().trim();
        password = etPwd.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        // For type 0, smsCode keeps whatever the last register attempt read; the SMS request does
        // not use it.
        if (1 == type) {
            smsCode = etCaptcha.getText().toString().trim();
        }
        //-----------------手机号验证-------------------
        if (TextUtils.isEmpty(mobileNo)) {
            showError("请输入手机号");
            return;
        }
        // The pattern needs a leading 1 followed by at least ten more digits, so an 11-digit
        // number starting with 1 passes and one starting with 2 fails. Any input containing '*'
        // skips this format check.
        if (!RegexUtils.matches(mobileNo, "^[1][0-9]+\\d{9}") && !mobileNo.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        //-----------------密码验证-------------------
        if (TextUtils.isEmpty(password)) {
            showError(getString(R.string.password_msg));
            return;
        }
        // Accepts 6 to 20 characters that are not all digits, not all letters and not all symbols:
        // "abc123" passes, while "123456" and "abcdef" fail.
        if (!RegexUtils.matches(password, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,20}$")) {
            showError(getString(R.string.pwd_check_hint));
            return;
        }
        //-----------------图形验证码验证-------------------
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码");
            return;
        }

        //-----------------短信验证验证-------------------
        if ((1 == type) && TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码！");
            return;
        }
        params.clear();
        if (type == 0) {
            //获取验证码
            params.put("mobile_no", mobileNo);
            params.put("key", captchaKey);
            params.put("type", "100010");
            params.put("pic_code", imageCode);
            params.put("service_type", "0");
            // The hmac value is the digest of the phone number joined with a fixed suffix, so it
            // changes whenever the number changes.
            String hmac = mobileNo + "HMAC_SALT_PLACEHOLDER";
            params.put("hmac", EncryptUtils.digest(hmac));
            smsPresenter.sendSMSCode(params);
        } else {
            // The agreement has to be ticked only while its row is visible; when the row is
            // hidden, registration goes ahead without it.
            if (llUserAggrement.getVisibility() == View.VISIBLE && !cbXy.isChecked()) {
                showError("请先阅读并同意协议");
                return;
            }
            String afterRSA = "";
            // If encryption throws, the stack trace is printed and submit returns without any
            // message, so the tap seems to do nothing.
            try {
                afterRSA = CryptoUtils.encrypt(password);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Only the encrypted password goes into the request; the plain one stays in the
            // password field for the login that follows.
            params.put("mobile", mobileNo);
            params.put("password", afterRSA);
            params.put("code", smsCode);
            params.put("agreementType", "1,2");
            hideLoading();
            registerPresenter.reqRegister(params);
        }

    }

    private void initAgreementText() {
        //设置协议及隐私政策文字
        SpannableStringBuilder sp = new SpanUtils()
                .append(formatAgreementTitle())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // With no agreement URL the tap is ignored. Otherwise the URL is passed to
                        // the web view route with an empty title.
                        if(TextUtils.isEmpty(agreementUrl)){
                            return;
                        }
                        String title = agreementTitle;
                        String url = agreementUrl;
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);

                    }

                    // An empty override skips ClickableSpan's default link colour and underline,
                    // so the foreground colour set below is what appears.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.unify_bg))//颜色
                .setFontSize(12, true)//字体大小
                .setForegroundColor(getResources().getColor(R.color.unify_bg))//颜色
                .setFontSize(12, true)//字体大小
                .append("及")
                .setForegroundColor(getResources().getColor(R.color.unify_txt_gravy2))//颜色
                .setFontSize(12, true)//字体大小
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Unlike the agreement link, this one opens the web view even when no
                        // privacy URL is set, passing an empty URL.
                        String url = TextUtils.isEmpty(privacyUrl) ? "" : privacyUrl;
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.unify_bg))//颜色
                .setFontSize(12, true)//字体大小
                .create();
        //设置文字
        tvXieyiUser.setText(sp);
        //设置文字可以点击
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void initCountDownTimer() {
        // Counts down 60 seconds in 1-second ticks.
        countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cbtn_get_captcha.setEnabled(false);
                // Shows the whole seconds left; for example, 59000 ms remaining gives "59s". The
                // button stays disabled until onFinish enables it again with the retry text.
                cbtn_get_captcha.setText((millisUntilFinished / 1000) + "s");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.white));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_style));
            }

            @Override
            public void onFinish() {
                cbtn_get_captcha.setEnabled(true);
                cbtn_get_captcha.setText("重新获取");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.white));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_style));
            }
        };
    }

    @Override
    public void showRegister(RegisterInfo response) {
        // On a failed header the server message is shown and the method stops, so no login is
        // attempted.
        if (!response.getHeader().getSucceed()) {
            showError(response.getHeader().getErrMsg());
            return;
        }
        Logger.d("注册成功的手机号码--->" + response);
        loginAfterRegister(mobileNo, password);
    }

    @Override
    public void clearSendSMSCodeCountdown() {
        // After a failed SMS request the captcha is reloaded, which also clears the typed image
        // code, so the next try is sent with a new key and image.
        refreshCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void showSendSMSCode(SendSMSCodeInfo response) {
        // The header message is shown whether or not the send succeeded; the countdown starts only
        // on success.
        showError(response.getHeader().getErrMsg());
        if (!response.getHeader().getSucceed()) {
            return;
        }
        if(countDownTimer==null){
            initCountDownTimer();
        }
        countDownTimer.start();
    }


    @Override
    protected void initData() {
        // The title must be set before initAgreementText runs, because it is read while the text
        // is built; the URLs are read only when a link is tapped.
        agreementTitle = "用户协议";
        agreementUrl = mContext.getString(R.string.ServiceAgreementURL);
        privacyTitle = "隐私政策";
        lastUpdateTime = "2022年1月4日 17:47:25";
        privacyUrl = mContext.getString(R.string.PrivacyPolicyURL);

        initAgreementText();
    }

    @Override
    protected void initView() {
        refreshCaptcha();
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void onCaptchaImage(byte[] image) {
        Logger.d("<---注册图形验证码刷新了--->");
        // Shows captcha image bytes delivered through CaptchaView, in the same ImageView that
        // refreshCaptcha fills by URL.
        Glide.with(mContext).load(image)
                .into(ivewCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected String setTitle() {
        return "注册";
    }

    @Override
    public void onDataEmpty() {

    }


    /**
     * @description 注册成功后直接登录-登录成功返回
     */
    @Override
    public void onLoginSuccess(String resultInfo) {
        // Finishing removes this screen, so going back from the main screen does not return here.
        goActivity("/config/path/main");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from changing the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.btn_register, R.id.iv_del_all, R.id.login_eye, R.id.ivew_code, R.id.cbtn_get_captcha
    ,R.id.cb_xy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                submit(1);
                break;
            case R.id.iv_del_all:
                // Resets mobileNo too; submit fills it again from the field on the next tap.
                etPhone.setText("");
                mobileNo = "";
                break;
            case R.id.login_eye:
                // Reveals or masks the password according to pwdVisible, then flips the flag so
                // taps alternate.
                if (pwdVisible) {
                    login_eye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_open));
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    // Keeps the cursor at the end of the text after the change of transformation.
                    etPwd.setSelection(etPwd.getText().toString().length());
                    pwdVisible = !pwdVisible;
                } else {
                    login_eye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_today_ayes_nolook));
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    etPwd.setSelection(etPwd.getText().toString().length());
                    pwdVisible = !pwdVisible;
                }
                break;
            case R.id.ivew_code:
                refreshCaptcha();
                break;
            case R.id.cbtn_get_captcha:
                submit(0);
                break;
            case R.id.cb_xy:
                // agreementChecked is static and keeps the last toggle; the new state is taken
                // from this screen's checkbox.
                agreementChecked = !cbXy.isChecked();
                cbXy.setChecked(agreementChecked);
                break;
        }
    }

}
