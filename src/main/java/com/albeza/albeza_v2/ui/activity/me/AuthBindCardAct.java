/*
 * Collects a user's name, ID number, bank card, opening bank, branch and reserved phone, and
 * submits them through the injected presenters to authenticate the user and bind the card.
 * initData loads an image captcha under a random uuid. Leaving the card field looks up the bank
 * name, which returns through onBankSelected. The address picker supplies province and city, which
 * the branch row needs before it can fetch a sub-bank list; the list is picked on another screen
 * and comes back in onActivityResult. An SMS code needs the phone and captcha text and starts a
 * countdown on success; submission checks the fields in order, and success switches the screen to
 * a read-only layout.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.shop_library.view.LabelEditText;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.presenter.bankcard.BankInfoPresenter;
import com.albeza.albeza_v2.presenter.bankcard.BankInfoView;
import com.albeza.albeza_v2.presenter.bankcard.BindCardPresenter;
import com.albeza.albeza_v2.presenter.bankcard.BindCardView;
import com.albeza.albeza_v2.presenter.bankcard.SubBankPresenter;
import com.albeza.albeza_v2.presenter.bankcard.SubBankView;
import com.albeza.albeza_v2.presenter.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter.captcha.CaptchaView;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodeView;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.SoftKeyboardObserver;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {CaptchaPresenter.class,
        SendSMSCodePresenter.class,
        BankInfoPresenter.class,
        SubBankPresenter.class,
        BindCardPresenter.class})
@Route(path = "/me/AuthBindCardAct")
public class AuthBindCardAct extends BaseMvpActivity implements View.OnClickListener, CaptchaView,
        SendSMSCodeView, BankInfoView, SubBankView, BindCardView, View.OnFocusChangeListener {
    @BindView(R.id.cbtn_to_main)
    CustomButton cbtnToMain;
    @BindView(R.id.cbtn_confirm)
    CustomButton cbtnConfirm;
    @BindView(R.id.ll_bt_container)
    LinearLayout llBtContainer;

    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;
    @BindView(R.id.let_imagecode)
    LabelEditText let_imagecode;
    @BindView(R.id.tv_changeimagecode)
    TextView tv_changeimagecode;
    @BindView(R.id.cbtn_get_getsmscode)
    CustomButton cbtnGetGetsmscode;

    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type;
    @BindView(R.id.let_name)
    LabelEditText let_name;
    @BindView(R.id.let_id_number)
    LabelEditText let_id_number;
    @BindView(R.id.let_card_no)
    LabelEditText let_card_no;
    @BindView(R.id.hiv_open_bank)
    HorizontalItemView hiv_open_bank;
    @BindView(R.id.let_interbank_number)
    LabelEditText let_interbank_number;
    @BindView(R.id.ll_open_zh)
    LinearLayout llOpenZh;
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;
    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;
    @BindView(R.id.hiv_login_mobile)
    HorizontalItemView hiv_login_mobile;
    @BindView(R.id.let_open_phone)
    LabelEditText let_open_phone;
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;

    @BindView(R.id.ll_auth_before)
    LinearLayout ll_auth_before;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @InjectPresenter
    CaptchaPresenter captchaPresenter;//获取图形验证码
    @InjectPresenter
    BindCardPresenter bindPresenter;//提交认证银行卡数据
    @InjectPresenter
    SubBankPresenter subBankPresenter;//获取联行号
    @InjectPresenter
    BankInfoPresenter bankInfoPresenter;//获取银行名称
    @InjectPresenter
    SendSMSCodePresenter smsPresenter;


    // Key that ties the displayed captcha image to the later SMS request (as imageUuid) and the
    // bind request (as uuid); refreshCaptcha replaces it each time a new image is loaded.
    private String imageUuid = "";
    private CountDownTimer smsCountDownTimer;
    Map<String, Object> bindParams = new HashMap<>();//认证绑卡参数集合
    private Map<String, Object> smsParams = new HashMap<>();//短信参数
    private String phone;//预留手机号
    // Starts as "1", which turns on the phone checks in submitBindCard; nothing in this class
    // assigns another value, so the branches testing for "2" are not reached from here.
    private String accountType = "1";
    private String bankName = "";//开户行名称
    private String accountProvince = "";//开户省
    private String accountCity = "";//开户市
    // Filled only from the branch picker result; it stays an empty string and is sent that way if
    // no branch was chosen.
    private String subBankName = "";
    private String cnapsNo = "";
    private String cardNo;
    private String bankCode;
    // userName and idCardNo are snapshots taken at submit time so onBindSuccess can store exactly
    // what was sent, not whatever the fields hold when the response arrives.
    private String userName;
    private String idCardNo;

    @Override
    protected int getContentView() {
        return R.layout.activity_auth_bind_card_all;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        hiv_account_type.setVisibility(View.GONE);
        hiv_login_mobile.setVisibility(View.GONE);
        let_smsCode.setLabel("短信验证码");
        let_smsCode.setHintText("请输入短信验证码");
        cbtnConfirm.setText("认证绑卡");
        // An already authenticated user sees the read-only layout: the pre-auth section and submit
        // button are hidden, and the name and masked ID are shown in locked fields. The button
        // container holding the return-to-main button is revealed.
        if (TextUtils.equals("1", UserData.getUserDataInSP().getBeRealAuth())){
            ll_auth_before.setVisibility(View.GONE);
            cbtnConfirm.setVisibility(View.GONE);
            let_name.setEnableEdit(false);
            let_id_number.setEnableEdit(false);
            let_name.setEditContent(UserData.getUserDataInSP().getUserName());
            let_id_number.setEditContent(StringUtils.maskIdNumber(UserData.getUserDataInSP().getIdCardNo()));
            tvTitle.setText("认证信息");
            llBtContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The captcha must load first, because both the SMS request and the bind request carry its
        // uuid.
        refreshCaptcha();
    }


    /* 加载图形验证码*/
    @Override
    public void showCaptcha(byte[] imageData) {
        // The image arrives as raw bytes from the captcha presenter and is drawn into the tappable
        // captcha view.
        Glide.with(mContext).load(imageData)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).into(iv_imagecode);
    }

    /**
     * 清除输入焦点
     */
    private void clearCardFocus() {
        // The null check matters because this runs from the keyboard observer callback, which can
        // fire independently of user clicks.
        if (null != let_card_no && let_card_no.hasFocus()) {
            Logger.d("有焦点，开始清除焦点");
            let_card_no.clearFocus();
        }
    }

    /**
     * 刷新验证码
     */
    private void refreshCaptcha() {
        // A fresh uuid per load means a captcha typed for an older image will not pair with the
        // current key, so the input is cleared at the same time.
        imageUuid = AppContextUtil.getRandomUuid();
        let_imagecode.setEditContent("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    @Override
    protected void eventOnClick() {
        hiv_account_type.setOnClickListener(this);
        hiv_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);
        cbtnConfirm.setOnClickListener(this);
        iv_imagecode.setOnClickListener(this);
        tv_changeimagecode.setOnClickListener(this);
        cbtnGetGetsmscode.setOnClickListener(this);
        let_id_number.getEditText().setOnFocusChangeListener(this);
        cbtnToMain.setOnClickListener(this);

        // On focus loss the card number is validated, and only a valid number triggers a bank-name
        // lookup; an empty or invalid number just shows a message and leaves the bank row as it
        // was.
        let_card_no.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("===et_open_bank获得焦点焦点");
                } else {
                    Logger.d("====et_open_bank失去焦点");
                    if ("2".equals(accountType)) {
                        return;
                    }
                    cardNo = let_card_no.getEditContent();
                    if (TextUtils.isEmpty(cardNo)) {
                        showError("请输入银行卡号");
                        return;
                    }
                    if (!InputFormatUtils.getInstance().isValidBankCard(cardNo)) {
                        showError("请输入正确的银行卡号");
                        return;
                    }
                    // The old bank name is wiped before the lookup, so a name from a previous card
                    // cannot pass the bank check in submitBindCard until onBankSelected fills in
                    // the new one.
                    bankName = "";
                    hiv_open_bank.setRightText(bankName);//清空银行卡信息
                    //查询银行卡开户行
                    bankInfoPresenter.queryBankName(cardNo, "");
                }
            }
        });

        SoftKeyboardObserver.attach((Activity) mContext).setListener(new SoftKeyboardObserver.OnKeyboardStateListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                // When the keyboard closes while the card field still has focus, that focus is
                // dropped, so the field does not stay active with the keyboard gone.
                if (null != let_card_no && let_card_no.hasFocus()) {
                    clearCardFocus();
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        return "认证绑卡";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The captcha image and the "change" text share one handler, and both simply request a
            // new image.
            case R.id.iv_imagecode://验证码
            case R.id.tv_changeimagecode://刷新验证码
                refreshCaptcha();
                break;
            case R.id.cbtn_get_getsmscode://获取短信验证码
                sendSmsCode();
                break;
            case R.id.hiv_open_area:
                chooseOpenArea();
                break;
            // The two rows share validation of the card number but end differently. The bank row
            // only validates and clears card focus, while the branch field needs a valid card and
            // a chosen city, then fetches the branch list and shows a loading state until
            // onSubBankList answers.
            case R.id.let_open_zh:
            case R.id.hiv_open_bank:
                if (v.getId() == R.id.hiv_open_bank) {
                    cardNo = let_card_no.getEditContent();
                    if (TextUtils.isEmpty(cardNo)) {
                        showError("请输入银行卡号");
                        return;
                    }
                    if (!InputFormatUtils.getInstance().isValidBankCard(cardNo)) {
                        showError("请输入正确的银行卡号");
                        return;
                    }
                    clearCardFocus();
                } else {
                    // Unlike the bank row, the branch path does not check for an empty card number
                    // separately; an empty value falls through to the validity check and gets its
                    // message.
                    if (TextUtils.equals("2", accountType)) {
                        return;
                    }
                    cardNo = let_card_no.getEditContent();
                    if (!InputFormatUtils.getInstance().isValidBankCard(cardNo)) {
                        showError("请输入正确的银行卡号");
                        return;
                    }
                    // accountCity is set only by the address picker, so the branch list cannot be
                    // requested before an area is chosen.
                    if (TextUtils.isEmpty(accountCity)) {
                        showError("请选择开户地区");
                        return;
                    }
                    subBankPresenter.querySubBankList(cardNo, accountCity);
                    showLoading();
                }

                break;
            case R.id.cbtn_confirm://提交绑卡
                submitBindCard();
                break;
            case R.id.cbtn_to_main://返回首页
                goMain();
                break;

        }
    }

    /**
     * 认证绑卡
     */
    private void submitBindCard() {
        // Checks run in screen order and stop at the first failure, so the user sees one message
        // at a time. Example: a valid name with a bad ID shows only the ID message, even if the
        // card is also empty.
        if (TextUtils.isEmpty(let_name.getEditContent())) {
            showError("请输入真实姓名");
            return;
        }
        if (InputFormatUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
            showError("请输入有效的身份证号码");
            return;
        }
        //获取银行卡号
        cardNo = let_card_no.getEditContent();
        if (TextUtils.isEmpty(cardNo)) {
            showError("请输入银行卡号");
            return;
        }
        // The bank name is read back from the row text rather than the field, so it reflects what
        // onBankSelected last displayed and is empty after any new card edit.
        bankName = hiv_open_bank.getRightText();
        if (TextUtils.isEmpty(bankName)) {
            showError("请重新输入银行卡号");
            return;
        }

        phone = let_open_phone.getEditContent();
        if (TextUtils.equals("1", accountType) && TextUtils.isEmpty(phone)) {
            showError("请输入预留手机号");
            return;
        }
        // Example: "1381234567" has 10 characters and is rejected here before the pattern test
        // runs.
        if (TextUtils.equals("1", accountType) && phone.length() < 11) {
            showError(getString(R.string.phone_msg));
            return;
        }
        // The pattern asks for a leading 1, at least one digit and then nine more digits. A value
        // containing "*" skips the pattern test, but it must still pass the length check above.
        if (TextUtils.equals("1", accountType) && (!RegexUtils.matches(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*"))) {
            showError(getString(R.string.phone_msg));
            return;
        }
        String verifyCode = let_smsCode.getEditContent();
        if (TextUtils.isEmpty(verifyCode)) {
            showError("请输入短信验证码");
            return;
        }
        // The map is a reused field, so it is cleared first to avoid carrying keys from an earlier
        // attempt; the raw ID number is sent, not the masked form shown after success.
        bindParams.clear();
        bindParams.put("userName", let_name.getEditContent());
        bindParams.put("idCardNo", let_id_number.getEditContent());
        userName = let_name.getEditContent();
        idCardNo = let_id_number.getEditContent();
        bindParams.put("accountNo", cardNo);
        bindParams.put("bankName", bankName);
        bindParams.put("accountProvince", accountProvince);
        bindParams.put("accountCity", accountCity);
        bindParams.put("subBankName", subBankName);
        bindParams.put("mobileNo", phone);
        cnapsNo = let_interbank_number.getEditContent();
        bindParams.put("cnapsNo", cnapsNo);
        bindParams.put("uuid", imageUuid);
        bindParams.put("verifyCode", verifyCode);

        bindPresenter.authBindCard(bindParams);
    }

    /**
     * 选择开户地区
     */
    private void chooseOpenArea() {
        // The keyboard is hidden first so it does not cover the picker.
        KeyboardHelper.hideSoftInput(AuthBindCardAct.this);
        AddressPicker.newBuilder(AuthBindCardAct.this).build().showPicker(new AddressPicker.AddressSelectCallback() {
            @Override
            public void onSelected(String address, String opt1, String opt2, String opt3) {
                showOpenArea(address, opt1, opt2, opt3);
            }
        });
    }

    // opt1 and opt2 become the province and city sent with the bind request; opt3 is shown only as
    // part of the address text and is not stored.
    private void showOpenArea(String address, String opt1, String opt2, String opt3) {
        hiv_open_area.setRightText(address);
        hiv_open_area.setRightTextColor(getResources().getColor(R.color.gray_txt_color_1));
        accountProvince = opt1;
        accountCity = opt2;
    }

    /**
     * 发送短信
     */
    private void sendSmsCode() {
        // This local value shadows the phone field, which is assigned only in submitBindCard, so
        // requesting a code does not change what is later submitted.
        String phone = let_open_phone.getEditContent();
        String imageCode = let_imagecode.getEditContent();
        // Unlike submit, this check applies regardless of accountType and has no separate length
        // or empty test. An empty phone fails the pattern and gets the phone message.
        if (!(RegexUtils.matches(phone, "^[1][0-9]+\\d{9}") || phone.contains("*"))) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("图形验证码不能为空！");
            return;
        }
        smsParams.clear();
        smsParams.put("imageUuid", imageUuid);
        smsParams.put("imageCode", imageCode);
        smsParams.put("mobilePhone", phone);
        smsParams.put("type", "CERTIFICATE");
        smsPresenter.sendSMSCode(smsParams);
    }

    /**
     * 发送短信结果，成功时开始倒计时
     */
    @Override
    public void showSendSMSCode(SendSMSCodeInfo msg) {
        // The server message is shown whether the request succeeded or failed; only success starts
        // the countdown.
        showError(msg.getHeader().getErrMsg());
        if (!msg.getHeader().getSucceed()) {
            return;
        }
        // The timer is created once, on the first success, and that same instance is started again
        // on later successes.
        if (smsCountDownTimer == null) {
            initCountDownTimer();
        }
        smsCountDownTimer.start();
    }

    public void initCountDownTimer() {
        // Runs 60 seconds with 1-second ticks, and the button shows whole seconds left. Example:
        // 59,400 ms remaining shows "59s". The button stays disabled until onFinish re-enables it.
        smsCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                // onFinish can fire after the user has left the screen, so the button is touched
                // only while the activity is not finishing.
                if (!isFinishing()) {
                    cbtnGetGetsmscode.setEnabled(true);
                    cbtnGetGetsmscode.setText("重新获取");
                    cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                cbtnGetGetsmscode.setEnabled(false);
                cbtnGetGetsmscode.setText(millisUntilFinished / 1000 + "s");
                cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    public void onSubBankList(List<SubBankInfo.DataBean> subBankList) {
        Bundle bundle = new Bundle();
        // The list is passed as a Serializable bundle extra to the branch selection screen, and
        // request code 101 is what onActivityResult later matches.
        bundle.putSerializable("subBankList", (Serializable) subBankList);
        goActivityForResult("/me/SelectBankActivity", bundle, 101);
    }

    @Override
    public void onSubBankEmpty() {

    }

    @Override
    public void onBankSelected(String bankName) {
        // Called when a bank-name lookup finishes; this is the only place in this class that fills
        // the bank row after a card edit.
        this.bankName = bankName;
        hiv_open_bank.setRightText(bankName);
    }

    @Override
    public void clearSendSMSCodeCountdown() {
        // Getting a new captcha after a failed SMS step forces the user to enter the new image
        // before asking again.
        refreshCaptcha();//刷新验证码
    }

    @Override
    public void onBindSuccess(String info) {
        // The auth flag, name and ID are saved before the layout switch, which then renders the
        // same read-only state as initView from the saved values.
        UserData.getUserDataInSP().setBeRealAuth("1");
        showError(info);
        UserData.getUserDataInSP().setUserName(userName);
        UserData.getUserDataInSP().setIdCardNo(idCardNo);
        if (TextUtils.equals("1", UserData.getUserDataInSP().getBeRealAuth())){
            ll_auth_before.setVisibility(View.GONE);
            cbtnConfirm.setVisibility(View.GONE);
            let_name.setEnableEdit(false);
            let_id_number.setEnableEdit(false);
            let_name.setEditContent(UserData.getUserDataInSP().getUserName());
            let_id_number.setEditContent(StringUtils.maskIdNumber(UserData.getUserDataInSP().getIdCardNo()));
            tvTitle.setText("认证信息");
            llBtContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so its callbacks stop once the screen is gone.
        if (null != smsCountDownTimer) {
            smsCountDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SelectBankActivity hands the chosen branch back with result code 101 under "subBank".
        if (requestCode == 101 && resultCode == 101 && data != null) {
            // The branch name fills the branch field for display and is also what submitBindCard
            // sends as subBankName.
            subBankName = ((SubBankInfo.DataBean) data.getSerializableExtra("subBank")).getBank_name();
            let_open_zh.setText(subBankName);
        }
    }

    private void goMain() {
        // Jumps to the main route and closes this screen so it is not left underneath.
        goTopActivity("/config/path/main");
        finish();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This only warns; submitBindCard repeats the same ID check and is what actually blocks
        // submission.
        if (!hasFocus) {//失去焦点的时候进行验证
            if (InputFormatUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
                showError("请输入有效的身份证号码");
            }
        }
    }
}
