/*
 * Collects a bank card number, holder name, ID number, reserved phone, picture captcha and SMS
 * code, and submits them as a real-name card check. Opening the screen loads a picture captcha
 * under a freshly generated key. Tapping the captcha reloads it, the SMS button validates the
 * phone and captcha text before asking the SMS presenter for a code, and the submit button
 * validates every field before handing a signed parameter map to the real-name presenter. Both
 * requests reuse one parameter map, which is cleared before each fill. The SMS callbacks drive a
 * 60-second resend countdown or reload the captcha, and the real-name callback either shows the
 * error in a dialog or closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.CreditCardRealNameInfo;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodeView;
import com.albeza.albeza_v2.presenter.realname.CreditCardRealNamePresenter;
import com.albeza.albeza_v2.presenter.realname.CreditCardRealNameView;
import com.albeza.albeza_v2.util.ApiUrlProvider;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

import app.shop.config.util.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Routed by path and bound to two presenters; it implements both view interfaces so that each
 * presenter reports back to this screen.
 */
@Route(path = "/me/CardManagerAuthAct")
@PresenterBinding(presenter = {SendSMSCodePresenter.class, CreditCardRealNamePresenter.class})
public class CardManagerAuthAct extends BaseMvpActivity implements SendSMSCodeView, CreditCardRealNameView {
    @InjectPresenter
    SendSMSCodePresenter smsPresenter;
    @InjectPresenter
    CreditCardRealNamePresenter realNamePresenter;

    @BindView(R.id.lrt_card_no)
    LabelEditText lrtCardNo;
    @BindView(R.id.lrt_name)
    LabelEditText lrtName;
    @BindView(R.id.lrt_id_card_no)
    LabelEditText lrtIdCardNo;
    @BindView(R.id.lrt_phone)
    LabelEditText lrtPhone;//银行预留手机号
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
    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtn_get_captcha;
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;
    @BindView(R.id.btn_start_testing)
    Button btnStartTesting;

    // Regenerated on every captcha load and sent with the typed captcha in the SMS request, so
    // after a reload any earlier typed text no longer refers to the shown image.
    private String captchaKey = ""; //图形验证码的key
    // Shared by the SMS and real-name requests; each builder clears it first, so keys from one
    // request never carry into the other.
    private Map<String, Object> requestParams = new HashMap<>();
    // These copies are refreshed from the inputs on each submit; the SMS path refreshes only
    // phoneNo and picCode.
    private String cardNo = "";//银行卡号
    private String cardHolderName = "";//持卡人姓名
    private String idCardNo = "";//身份证号
    private String phoneNo = "";//手机号
    private String picCode = "";//图形验证码
    private String smsCode = "";//短信验证码

    // Built lazily on the first successful SMS send and reused afterwards; until then it stays
    // null, which onDestroy checks.
    private CountDownTimer countDownTimer;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // A captcha key must exist before an SMS can be requested, because sendSmsCode sends it.
        loadCaptcha();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_card_manager_auth;
    }

    @Override
    protected String setTitle() {
        return "卡片认证";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard is needed because the timer only exists after a successful SMS send;
        // cancelling it stops ticks from updating the button after the screen is gone.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.ivew_code, R.id.cbtn_get_captcha, R.id.btn_start_testing})
    public void onViewClicked(View view) {
        // One handler serves the three clickable views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.ivew_code:
                loadCaptcha();
                break;
            case R.id.cbtn_get_captcha:
                sendSmsCode();
                break;
            case R.id.btn_start_testing:
                submitRealNameAuth();
                break;
        }
    }


    /**
     * 实名认证
     */
    private void submitRealNameAuth() {
        // Every input is read fresh on submit, so edits made after the SMS request still count; a
        // lowercase x in the ID number is uppercased so one ID always gives the same text.
        cardNo = lrtCardNo.getEditContent().trim();
        cardHolderName = lrtName.getEditContent().trim();
        idCardNo = lrtIdCardNo.getEditContent().trim().replace("x", "X");
        phoneNo = lrtPhone.getEditContent().trim();
        picCode = etxtImagecode.getText().toString().trim();
        smsCode = etCaptcha.getText().toString().trim();

        // Checks stop at the first failure and show a single message, in field order: card, name,
        // ID, phone, captcha, SMS code.
        if (TextUtils.isEmpty(cardNo)) {
            showError("请输入银行卡号");
            return;
        }

        // The empty case is caught first so the user sees the missing-field message rather than
        // the format message.
        if (!InputFormatUtils.getInstance().isValidBankCard(cardNo)) {
            showError("请输入正确的银行卡号");
            return;
        }

        if (TextUtils.isEmpty(cardHolderName)) {
            showError("请输入持卡人姓名");
            return;
        }

        if (TextUtils.isEmpty(idCardNo)) {
            showError("请输入身份证号");
            return;
        }

        if (TextUtils.isEmpty(phoneNo)) {
            showError("请输入银行预留手机号");
            return;
        }
        // A phone passes if it matches the pattern or contains an asterisk, so a masked number
        // skips the format check; the pattern is a 1, one or more digits, then nine digits, so a
        // number needs at least eleven digits to match.
        if (!RegexUtils.matches(phoneNo, "^[1][0-9]+\\d{9}")
                && !phoneNo.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }

        // The picture captcha must be filled in here even though it is not put into these
        // parameters; it is sent only by the SMS request.
        if (TextUtils.isEmpty(picCode)) {
            showError("请输入图形验证码");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码！");
            return;
        }

        // The current time in milliseconds serves as the order number, so each submit sends a new
        // one.
        String orderNo = String.valueOf(System.currentTimeMillis());
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        requestParams.put("orderNo", orderNo);
        requestParams.put("cardNo", cardNo);
        // The card number is sent twice: once as entered and once hashed under a separate key.
        requestParams.put("cardNoId", EncryptUtils.hash(cardNo));
        requestParams.put("name", cardHolderName);
        requestParams.put("idCred", idCardNo);
        requestParams.put("mobileNo", phoneNo);
        requestParams.put("verifyCode", smsCode);
        requestParams.put("bizName", "PURCHASE");
        // Joins every entry as key=value followed by '&' in the map's iteration order; for entries
        // a=1 and b=2 this gives a=1&b=2& or b=2&a=1&, trailing '&' included.
        String query = "";
        for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
            query += entry.getKey() + "=" + entry.getValue() + "&";
        }
        // The signed result goes back into the same map under "data"; a null result means signing
        // failed, and the request is dropped with an error.
        requestParams.put("data", AppUtils.buildSignedQuery(query, requestParams));
        if (requestParams.get("data") == null) {
            showError("加密异常.");
            return;
        }
        // "type" is added after signing, so it is not part of the signed query.
        requestParams.put("type", "100031");
        hideLoading();
        // The presenter reports the outcome through onRealNameAuthResult.
        realNamePresenter.reqCreditCardRealName(requestParams);
    }


    /**
     * 加载图形验证码
     */
    private void loadCaptcha() {
        // The new key, the cleared field and the new image change together, so the typed code
        // always refers to the image on screen.
        captchaKey = AppContextUtil.generateKey();
        etxtImagecode.setText("");
        // The URL is the base URL with "front/" removed, followed by the captcha path, with the
        // key as the query value.
        String apiUrl = NetUtil.getReplaceUrl(ApiUrlProvider.getBaseUrl()).replace("front/", "") + "card/createPicCode?key=";
        ImageLoader.load(apiUrl + captchaKey, ivewCode, 0, 0);
    }

    /**
     * 获取验证码的网络请求
     */
    private void sendSmsCode() {
        // Only the phone and captcha text are read here, and they get the same phone checks as on
        // submit.
        phoneNo = lrtPhone.getEditContent().trim();
        picCode = etxtImagecode.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNo)) {
            showError("请输入银行预留手机号");
            return;
        }
        if (!RegexUtils.matches(phoneNo, "^[1][0-9]+\\d{9}")
                && !phoneNo.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }

        if (TextUtils.isEmpty(picCode)) {
            showError("请输入图形验证码");
            return;
        }

        // The SMS request uses its own key names, for example mobile_no where the real-name
        // request uses mobileNo.
        requestParams.clear();
        requestParams.put("mobile_no", phoneNo);
        requestParams.put("key", captchaKey);
        requestParams.put("type", "100031");
        requestParams.put("pic_code", picCode);
        requestParams.put("service_type", "0");
        // The digest covers the phone number followed by a fixed constant string.
        requestParams.put("hmac", EncryptUtils.digest(phoneNo + "HMAC_SALT_PLACEHOLDER"));
        // The reply comes back through the SendSMSCodeView callbacks below.
        smsPresenter.sendSMSCode(requestParams);
    }

    @Override
    public void onRealNameAuthResult(CreditCardRealNameInfo response) {
        // On failure the server message appears in a dialog that back press and outside touches
        // cannot cancel, and the screen stays open so the user can retry.
        if (!response.getHeader().getSucceed()) {
            String errMsg = response.getHeader().getErrMsg();
            Dialog dialog = CommonCustomDialog.with(mContext).setTitles(mContext.getResources().getString(R.string.dialog_title)).setMessage(errMsg)
                    .setOneButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            // On success the server message is still shown through showError before the screen
            // closes.
            showError(response.getHeader().getErrMsg());
            finish();
        }
    }

    @Override
    public void clearSendSMSCodeCountdown() {
        // After a failed SMS request the captcha is reloaded, so the user must type the new
        // picture's code before trying again.
        loadCaptcha();
        showError("短信获取异常、请稍后重试");

    }

    /**
     * 验证码获取回调
     *
     * @param response 验证码获取结果
     */
    @Override
    public void showSendSMSCode(SendSMSCodeInfo response) {
        // The server message is shown for success and failure alike; only success starts the
        // countdown.
        showError(response.getHeader().getErrMsg());
        if (!response.getHeader().getSucceed()) {
            return;
        }

        // The timer is built once and restarted on each later success.
        if (countDownTimer == null) {
            initCountDownTimer();
        }
        countDownTimer.start();

    }


    /**
     * 获取验证码定时器
     */
    public void initCountDownTimer() {
        // Runs 60000 ms with 1000 ms ticks; each tick shows the whole seconds left (42500 ms shows
        // "42s") and keeps the button disabled until onFinish enables it again with resend text.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onFinish() {
                cbtn_get_captcha.setEnabled(true);
                cbtn_get_captcha.setText("重新获取");
                cbtn_get_captcha.setTextColor(
                        getResources().getColor(R.color.white));
                cbtn_get_captcha.setBackground(
                        mContext.getResources().getDrawable(R.drawable.btn_select_style));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                cbtn_get_captcha.setEnabled(false);
                cbtn_get_captcha.setText(millisUntilFinished / 1000 + "s");
                cbtn_get_captcha.setTextColor(
                        getResources().getColor(R.color.white));
                cbtn_get_captcha.setBackground(
                        mContext.getResources().getDrawable(R.drawable.btn_select_style));
            }
        };
    }
}
