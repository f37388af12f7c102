/*
 * Confirm screen for a profit withdrawal. initData reads the amount, fee and bank details from the
 * launch bundle, shows the amount, the fee message and the amount minus the fee, and then loads an
 * image captcha. The user types the captcha to request an SMS code through SendSMSCodePresenter; a
 * successful send starts a 60-second countdown on the send button. Submitting with that SMS code
 * passes money, settleBankId, balanceType and smsCode to WithdrawPresenter. The result appears in
 * a one-button dialog, and on success the app opens the account screen and closes both this
 * activity and AccountProfitTixianActivity. imageUuid ties the captcha image to the SMS request,
 * so it changes on every refresh.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.shop_library.view.LabelEditText;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter.captcha.WithdrawView;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodeView;
import com.albeza.albeza_v2.contract.WithdrawPresenter;
import com.albeza.albeza_v2.contract.WithdrawActivityView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/me/AccountProfitTixianConfirmActivity")
@PresenterBinding(presenter = {CaptchaPresenter.class, SendSMSCodePresenter.class, WithdrawPresenter.class})
public class AccountProfitTixianConfirmActivity extends BaseMvpActivity implements WithdrawView, SendSMSCodeView,
        WithdrawActivityView {

    @BindView(R.id.iv_imagecode)
    ImageView ivImagecode;
    @BindView(R.id.let_imagecode)
    LabelEditText letImagecode;
    @BindView(R.id.tv_changeimagecode)
    TextView tvChangeimagecode;
    @BindView(R.id.btn_getsmscode)
    Button btnGetsmscode;
    @BindView(R.id.let_smsCode)
    LabelEditText letSmsCode;
    @BindView(R.id.btn_tx)
    Button btnTx;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.iv_bank_name)
    TextView ivBankName;
    @BindView(R.id.tv_bank_user_name)
    TextView tvBankUserName;
    @BindView(R.id.tv_type_sxf)
    TextView tvTypeSxf;
    @BindView(R.id.tv_expect_money)
    TextView tvExpectMoney;

    // These three presenters are the ones listed in PresenterBinding; the injector fills them, so
    // they are expected to be set before initData calls captchaPresenter.
    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SendSMSCodePresenter smsPresenter;
    @InjectPresenter
    WithdrawPresenter withdrawPresenter;

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    // Created the first time an SMS send succeeds and reused after that; onDestroy cancels it.
    private CountDownTimer countDownTimer;
    @BindView(R.id.let_safe_phone)
    LabelEditText letSafePhone;
    @BindView(R.id.iv_del_all)
    ImageView ivDelAll;
    @BindView(R.id.tv_tixian_money)
    TextView tvTixianMoney;
    @BindView(R.id.rl_tixian_back)
    RelativeLayout rlTixianBack;

    /**
     * 图形验证码uuid
     */
    private String imageUuid = "";

    private CustomShowDialog resultDialog;
    // Reused for every SMS request and cleared before it is filled, so no key from an earlier
    // request is sent again.
    private Map<String, Object> requestParams = new HashMap<>();

    // These strings are overwritten by initData from the bundle, where an absent key gives null
    // instead of this empty default.
    private String balanceType = "";
    private String money = "";
    private String settleBankId = "";
    private String bankName = "";
    private String bankUserName = "";
    private String subAccountNo = "";//银行账户；
    private String bankCode = "";
    // Copied from the SMS field when the withdraw button is pressed and sent by submitWithdrawal.
    private String smsCode = "";//验证码；
    /*选择结算银行卡*/
    private BankCardInfo.DataBean selectedCard = null;
    // initData subtracts actualFee from money for the expected amount, while feeMsg is shown as it
    // stands.
    private String actualFee = "";
    private String feeMsg = "";


    // Creates a new uuid and clears the typed code before loading the image, so an old code is
    // never sent with the new uuid.
    private void refreshCaptcha() {
        imageUuid = AppContextUtil.generateUuid();
        letImagecode.setEditContent("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    @OnClick({R.id.rl_tixian_back, R.id.iv_imagecode, R.id.tv_changeimagecode, R.id.btn_getsmscode, R.id.btn_tx})
    public void onViewClicked(View view) {

        // The captcha image and the change-captcha link both reload the captcha; rl_tixian_back
        // goes to default and does nothing here.
        switch (view.getId()) {
            case R.id.tv_changeimagecode:
                refreshCaptcha();
                break;
            case R.id.btn_getsmscode:
                requestSmsCode();
                break;
            case R.id.iv_imagecode:
                refreshCaptcha();
                break;
            // Only the SMS code is checked here: an empty value shows a toast and stops, and
            // anything else goes straight to submitWithdrawal.
            case R.id.btn_tx:
                smsCode = letSmsCode.getEditContent();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                } else {
                    submitWithdrawal();
                }
                break;
            default:
                break;
        }
    }

    // Checks run in a fixed order: empty phone, then phone format, then empty captcha. The first
    // failure shows an error and returns, so no request is sent.
    private void requestSmsCode() {
        String mobilePhone = letSafePhone.getEditContent();
        String imageCode = letImagecode.getEditContent();
        if (TextUtils.isEmpty(mobilePhone)) {
            showError("请输入手机号");
            return;
        }
        // A number that contains '*' is accepted without the pattern check, so a masked number
        // still passes.
        if (!RegexUtils.isMatch(mobilePhone, "^[1][0-9]+\\d{9}")
            && !mobilePhone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        requestParams.clear();
        requestParams.put("imageUuid", imageUuid);
        requestParams.put("imageCode", imageCode);
        requestParams.put("mobilePhone", mobilePhone);
        // Marks the SMS as one for cash withdrawal.
        requestParams.put("type", "CASH_WITHDRAWAL");
        smsPresenter.sendSMSCode(requestParams);
    }

    /**
     * 绑定输入框
     */
    private void bindPhoneInputListeners() {
        // Both listeners only ever hide ivDelAll: on losing focus, when the field is empty, or
        // when the text is cleared. Nothing in this class shows it.
        letSafePhone.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus || TextUtils.isEmpty(letSafePhone.getEditContent())) {
                    ivDelAll.setVisibility(View.GONE);
                }
            }
        });
        letSafePhone.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelAll.setVisibility(View.GONE);
                }
            }
        });
    }

    // On success the button opens the account screen with tab "1", closes the amount-entry
    // activity through ActivityStackManager, and finishes this one. On failure it dismisses the
    // dialog and finishes only if the dialog is still showing.
    private void showResultDialog(String msg, final boolean success) {
        resultDialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(success) {
                    resultDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "账户");
                    bundle.putString("selectTab", "1");
                    goActivity("/me/AccountActivity", bundle);
                    ActivityStackManager.getInstance().finishActivity(AccountProfitTixianActivity.class);
                    finish();
                }else{
                    if(resultDialog != null && resultDialog.isShowing()) {
                        resultDialog.dismiss();
                        finish();
                    }
                }
            }
        });
        // Not shown once the activity is finishing, and not shown again if it is already on
        // screen.
        if(resultDialog != null && !isFinishing() && !resultDialog.isShowing()) {
            resultDialog.show();
        }
    }

    private void submitWithdrawal() {
        // Uses a new map rather than requestParams, so no SMS-request keys such as imageCode go
        // with the withdrawal.
        Map<String,Object> params = new HashMap<>();
        params.put("money", money);
        params.put("settleBankId", settleBankId);
        params.put("balanceType", balanceType);
        params.put("smsCode", smsCode);
        withdrawPresenter.cashWithdrawal(params);
    }

    @Override
    protected void eventOnClick() {
        // Uses the base class's click-setup hook to attach the phone field listeners.
        bindPhoneInputListeners();
    }
    /**
     * 创建倒计时
     */
    public void createCountDownTimer() {
        //总共60秒，每秒钟减少1秒
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetsmscode.setEnabled(false);
                btnGetsmscode.setText(millisUntilFinished / 1000 + "s");
                btnGetsmscode.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                btnGetsmscode.setEnabled(true);
                btnGetsmscode.setText("重新获取");
                btnGetsmscode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    public void onWithdrawSuccess(CashWithDrawalRsBean.DataBean mData) {
        showResultDialog("提现申请成功！请留意银行卡到账信息。", true);
    }

    @Override
    public void onWithdrawFailed(String errMsg) {
        // Used when the presenter passes a null or empty message.
        String findErrMsg = "提现申请失败！请稍后重试，如有疑问 可以联系客服。";
        if(!TextUtils.isEmpty(errMsg)) {
            findErrMsg = errMsg;
        }
        showResultDialog(findErrMsg, false);
    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public void showSendSMSCode(SendSMSCodeInfo msg) {
        // The server's message is shown whether or not the send succeeded, but the countdown
        // starts only on success.
        showError(msg.getHeader().getErrMsg());
        if (!msg.getHeader().getSucceed()) {
            return;
        }
        if(countDownTimer == null) {
            createCountDownTimer();
        }
        countDownTimer.start();
    }


    @Override
    public void clearSendSMSCodeCountdown() {
        // Loads a new captcha, which also clears the typed code; the countdown is not touched.
        refreshCaptcha();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_tixian_confirm;
    }

    @Override
    protected void initData() {
        balanceType = bundle.getString("balanceType");
        money = bundle.getString("money");
        settleBankId = bundle.getString("settleBankId");
        bankName = bundle.getString("bankName");
        bankUserName = bundle.getString("bankUserName");
        subAccountNo = bundle.getString("subAccountNo");
        bankCode = bundle.getString("bankCode");
        selectedCard = (BankCardInfo.DataBean) bundle.getSerializable("selectCardInfo");
        actualFee = bundle.getString("actualFee");
        feeMsg = bundle.getString("feeMsg");

        // money is replaced by its formatted form here, so the value shown and the value submitted
        // later are both the formatted string.
        money = AmountUtils.formatAmount(money);
        tvTixianMoney.setText("¥ " + money);
        // Concatenation shows the text "null" when feeMsg was missing from the bundle.
        tvTypeSxf.setText(feeMsg + "");
        String expectMoney = AmountUtils.subtract(money, actualFee);
        expectMoney = AmountUtils.formatAmount(expectMoney);
        tvExpectMoney.setText("¥ " + expectMoney);
        tvBankUserName.setText(bankName + " " + bankUserName + "(尾号:" + subAccountNo + ")");
        // Dereferences selectedCard, so the bundle must carry "selectCardInfo". With an empty icon
        // URL the layout's own image stays.
        if(!TextUtils.isEmpty(selectedCard.getIconUrl())) {
            Glide.with(mContext).load(selectedCard.getIconUrl()).placeholder(R.mipmap.ic_bank_default).into(ivBankIcon);
        }

        // The phone number comes from stored user data and cannot be edited, so the SMS always
        // goes to the account's number.
        letSafePhone.setEditContent(UserData.getUserDataInSP().getMobileNo());
        letSafePhone.setEnableEdit(false);
        refreshCaptcha();

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        letSafePhone.setLabel("手机号");
    }

    @Override
    protected String setTitle() {
        return "确认提现";
    }


    @Override
    public void showCaptchaImage(byte[] img) {
        // The captcha arrives as raw image bytes, which Glide decodes into the image view.
        Glide.with(mContext).load(img).into(ivImagecode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops tick callbacks from updating the button after the activity is
        // destroyed.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
