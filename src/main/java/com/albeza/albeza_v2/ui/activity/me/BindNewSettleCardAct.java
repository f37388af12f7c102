/*
 * Runs a form that binds a new settlement card for either a personal ("1") or a corporate account
 * type, talking to the server only through the injected presenters and getting results back
 * through the view callbacks this activity implements. initData loads an image captcha under a
 * fresh uuid. The user types the code shown to request an SMS code, and a successful request
 * starts a 60-second countdown on the button. For personal accounts, when the card-number field
 * loses focus the bank name is looked up and written into the bank field. The area picker supplies
 * the province and city that the branch lookup needs. Confirm checks the fields for the current
 * accountType and posts bindParams. Success returns RESULT_OK and closes the screen. The fields
 * accountType and captchaUuid are shared by nearly every step.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.shop_library.view.LabelEditText;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter.captcha.CaptchaView;
import com.albeza.albeza_v2.presenter.settle.BankNamePresenter;
import com.albeza.albeza_v2.presenter.settle.BankNameView;
import com.albeza.albeza_v2.presenter.settle.SettleCardPresenter;
import com.albeza.albeza_v2.presenter.settle.SettleCardView;
import com.albeza.albeza_v2.presenter.bankcard.SubBankPresenter;
import com.albeza.albeza_v2.presenter.bankcard.SubBankView;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodeView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.ItemSelectPopup;
import com.albeza.albeza_v2.util.SoftKeyboardObserver;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each presenter listed here delivers its results through one of the view interfaces below, for
 * example CaptchaView.showCaptchaImage or BankNameView.onBankNameFetched.
 */
@PresenterBinding(presenter = {CaptchaPresenter.class, SendSMSCodePresenter.class, SettleCardPresenter.class,
        BankNamePresenter.class, SubBankPresenter.class})
@Route(path = "/me/BindNewSettleCardAct")
public class BindNewSettleCardAct extends BaseMvpActivity implements View.OnClickListener, CaptchaView, SendSMSCodeView,
        BankNameView, SubBankView, SettleCardView, View.OnFocusChangeListener {
    // Tapping this opens the account type popup, unless showAccountType is "0".
    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type;
    @BindView(R.id.rl_open_bank)
    RelativeLayout rl_open_bank;
    @BindView(R.id.let_name)
    LabelEditText let_name;
    @BindView(R.id.let_id_number)
    LabelEditText let_id_number;
    @BindView(R.id.let_card_no)
    LabelEditText let_card_no;
    @BindView(R.id.let_branch_bank_name)
    LabelEditText let_branch_bank_name;
    @BindView(R.id.tv_open_bank)
    TextView tv_open_bank;
    // Bank name field. It starts non-focusable, so a tap comes through as a click; the account
    // type picker makes it editable only for non-personal types.
    @BindView(R.id.et_open_bank)
    EditText et_open_bank;

    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;
    // For non-personal types, tapping this requests the branch list for the entered card number
    // and the chosen city.
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;
    @BindView(R.id.let_open_phone)
    LabelEditText let_open_phone;
    @BindView(R.id.hiv_login_mobile)
    HorizontalItemView hiv_login_mobile;
    // Its content is read into cnapsNo only at submit time; initView gives it a numeric keyboard.
    @BindView(R.id.let_interbank_number)
    LabelEditText let_interbank_number;
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;
    @BindView(R.id.iv_right_icon)
    ImageView iv_right_icon;
    @BindView(R.id.view_one)
    View view_one;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.let_imagecode)
    LabelEditText let_imagecode;
    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;
    @BindView(R.id.tv_changeimagecode)
    TextView tv_changeimagecode;
    @BindView(R.id.cbtn_get_getsmscode)
    CustomButton cbtnGetGetsmscode;
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;
    @BindView(R.id.tv_bottom_desc)
    TextView tvBottomDesc;
    @BindView(R.id.cbtn_confirm)
    CustomButton cbtnConfirm;
    // Replaced on every captcha refresh. The same value goes out as imageUuid with the SMS request
    // and as uuid with the bind request, so refreshing the captcha after an SMS is sent changes
    // the uuid that gets submitted.
    private String captchaUuid = "";
    // Reused across submits and cleared at the start of each submitBindCard.
    Map<String, Object> bindParams = new HashMap<>();
    private Map<String, Object> smsParams = new HashMap<>();
    //结算卡账户名称
    private String accountName = "";
    //身份证号码
    private String businessCode = "";
    //卡号
    private String cardNo = "";
    //手机号
    private String mobileNo = "";
    //省
    private String province = "";
    //市
    private String city = "";
    private String pendingBankCode = "";
    //账户类型
    private String accountType = "1";
    private String pendingRegion = "";
    //银行名称
    private String bankName = "";
    //联行号
    private String cnapsNo = "";
    //支行名称
    private String subBankName = "";
    //为“0”时隐藏并禁止选择账户类型
    private String showAccountType = "0";
    /**
     * 账户类型数据
     */
    private List<NameValueGroup> accountTypeItems = new ArrayList<>();

    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SendSMSCodePresenter smsCodePresenter;
    @InjectPresenter
    SettleCardPresenter settleCardPresenter;
    @InjectPresenter
    BankNamePresenter bankNamePresenter;
    @InjectPresenter
    SubBankPresenter subBankPresenter;
    // Created on the first successful SMS send, then reused for later sends.
    private CountDownTimer smsTimer;


    @Override
    protected int getContentView() {
        return R.layout.activity_bind_new_settle_card;
    }

    @Override
    protected String setTitle() {
        return "添加结算卡信息";
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Limits the interbank-number field to a numeric keyboard.
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Shows the stored user's login mobile in masked form; it is display-only.
        hiv_login_mobile.setRightText(StringUtils.maskPhoneNumber(UserData.getUserDataInSP().getMobileNo()));
        tvBottomDesc.setVisibility(View.GONE);
        showAccountType = bundle.getString("showAccountType");
    }


    @Override
    protected void initData() {
        // The first captcha is requested as soon as data loading starts, so the image code field
        // has something to match.
        refreshCaptcha();
    }

    // Glide decodes the raw image bytes from the captcha presenter straight into the image view.
    @Override
    public void showCaptchaImage(byte[] bytes) {
        Glide.with(mContext)
                .load(bytes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .into(iv_imagecode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hiv_account_type:
                //不可选择账户类型时不处理
                if ("0".equals(showAccountType)) {
                    return;
                }
                // The arrow points up while the popup is open; selecting an item turns it back
                // down.
                iv_right_icon.setImageResource(R.mipmap.icon_triangle_up);
                // Names and values are paired by index, so the two resource arrays must line up.
                String[] accountTypeNames = getResources().getStringArray(R.array.account_type);
                String[] accountTypeValues = getResources().getStringArray(R.array.account_type_value);
                showAccountTypePicker(hiv_account_type, accountTypeNames, accountTypeValues);
                break;

            case R.id.rl_open_bank:
            case R.id.et_open_bank:
                Logger.d("点击了开户行控件父控件或者子控件");
                // Non-personal ("2") accounts type the bank name themselves, so a tap does nothing
                // here.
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
                // If the card field still has focus, clearing it fires the card field's lost-focus
                // listener, which runs the bank-name lookup. Tapping the bank field is therefore
                // how a user triggers recognition.
                clearCardNoFocus();
                break;

            case R.id.hiv_open_area:
                showAreaPicker();
                break;

            case R.id.cbtn_confirm:
                submitBindCard();
                break;

            case R.id.cbtn_get_getsmscode:
                sendSmsCode();
                break;

            case R.id.iv_imagecode:
            case R.id.tv_changeimagecode:
                refreshCaptcha();
                break;

            case R.id.let_open_zh:
                //选择公账户
                if (TextUtils.equals("1", accountType)) {
                    return;
                }
                cardNo = let_card_no.getEditContent();
                // The branch lookup needs a valid card number and a city from the area picker.
                // With no area chosen, city is "" and the request is not sent.
                if(!InputFormatUtils.getInstance().isValidBankCard(cardNo)){
                    showError("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    showError("请选择开户地区");
                    return;
                }
                // The result arrives in onSubBankListLoaded or onSubBankEmpty.
                subBankPresenter.querySubBankList(cardNo, city);
                showLoading();
                break;
        }
    }


    /**
     * 提交新增结算卡参数
     */
    private void submitBindCard() {
        // Checks that an account type is present.
        if (TextUtils.isEmpty(accountType)) {
            showError("请选择账户类型");
            return;
        }
        // For personal accounts this holds the name filled in by the bank lookup; for corporate
        // accounts it holds what the user typed.
        bankName = et_open_bank.getText().toString().trim();
        //对私
        if (TextUtils.equals("1", accountType)) {
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名");
                return;
            }
            // isInvalidIdCard returns true when the number fails validation.
            if (InputFormatUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
                showError("请输入有效的身份证号码");
                return;
            }
            cardNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(cardNo)) {
                showError("请输入银行卡号");
                return;
            }
            // For personal accounts an empty bank name means the lookup never filled the field, so
            // the user is told to re-enter the card number to trigger it again.
            if (TextUtils.isEmpty(bankName)) {
                showError("请重新输入银行卡号");
                return;
            }
            mobileNo = let_open_phone.getEditContent();
            if (TextUtils.equals("1", accountType) && TextUtils.isEmpty(mobileNo)) {
                showError("请输入预留手机号码");
                return;
            }
        }
        //选择对公
        else {
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名");
                return;
            }
            cardNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(cardNo)) {
                showError("请输入开户账号");
                return;
            }
            subBankName = let_branch_bank_name.getEditContent();
            if (TextUtils.isEmpty(subBankName)) {
                showError("请输入开户支行全称");
                return;
            }
            if (TextUtils.isEmpty(bankName)) {
                showError("请输入开户行");
                return;
            }
        }
        // An SMS code is required for every account type; it is sent as verifyCode.
        String smsCode = let_smsCode.getEditContent();
        if (TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码");
            return;
        }

        bindParams.clear();
        bindParams.put("accountType", accountType);
        // If accountName or businessCode is empty, the value comes from the input field instead.
        bindParams.put("accountName", TextUtils.isEmpty(accountName) ? let_name.getEditContent() : accountName);
        bindParams.put("businessCode", TextUtils.isEmpty(businessCode) ? let_id_number.getEditContent() : businessCode);
        bindParams.put("accountNo", cardNo);
        // The reserved mobile number is sent only for personal accounts.
        if (TextUtils.equals("1", accountType)) {
            bindParams.put("mobileNo", mobileNo);
        }
        bindParams.put("bankName", bankName);
        // Province and city come from setOpenArea. They are not checked in this method and are
        // sent as "" if no area was picked.
        bindParams.put("accountProvince", province);
        bindParams.put("accountCity", city);
        cnapsNo = let_interbank_number.getEditContent();
        bindParams.put("cnapsNo", cnapsNo);
        bindParams.put("subBankName", subBankName);
        // This must be the uuid the SMS request used, which is the captcha currently on screen.
        bindParams.put("uuid", captchaUuid);
        bindParams.put("verifyCode", smsCode);
        settleCardPresenter.bindNewSettleCard(bindParams);
    }

    /**
     * 重置表单
     */
    private void resetForm() {
        // 清空输入框
        let_name.setEditContent("");
        // Called only when a new account type is picked. It clears the inputs and the cached
        // values but leaves province, city and captchaUuid alone, so the chosen area and captcha
        // survive a type switch.
        let_id_number.setEditContent("");
        let_card_no.setEditContent("");
        let_branch_bank_name.setEditContent("");
        et_open_bank.setText("");
        let_open_phone.setEditContent("");
        let_imagecode.setEditContent("");
        let_smsCode.setEditContent("");
        let_name.setEditContent("");
        let_name.setEditContent("");
        let_name.setEditContent("");

        // 重置字段
        accountName = "";
        businessCode = "";
        cardNo = "";
        mobileNo = "";
        pendingBankCode = "";
        // The caller assigns the selected type right after this, so this value is only temporary.
        accountType = "1";
        pendingRegion = "";
        bankName = "";
        cnapsNo = "";
        subBankName = "";
    }

    // Registered only on the ID field's inner EditText. When that field loses focus on a personal
    // account, it shows an error without blocking input; submit checks the ID again.
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        //对私，检验身份证
        if (TextUtils.equals("1", accountType) && !hasFocus) {
            if (InputFormatUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
                showError("请输入有效的身份证号码");
            }
        }
    }


    @Override
    public void onBankNameFetched(String bankName) {
        // Both the field and the visible text are set. Submit reads the text view again, so later
        // edits by the user win.
        this.bankName = bankName;
        et_open_bank.setText(bankName);
    }

    /**
     * 打开支行选择页
     */
    @Override
    public void onSubBankListLoaded(List<SubBankInfo.DataBean> subBankList) {
        // The list is passed as a Serializable extra. Request code 101 is matched in
        // onActivityResult.
        Bundle args = new Bundle();
        args.putSerializable("subBankList", (Serializable) subBankList);
        goActivityForResult("/me/SelectBankActivity", args, 101);
    }

    @Override
    public void onSubBankEmpty() {

    }

    @Override
    public void onBindSuccess(String msg) {
        // The server message is shown through showError. The caller then receives RESULT_OK, and
        // the screen closes.
        showError(msg);
        setResult(Activity.RESULT_OK,new Intent());
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SelectBankActivity hands the chosen branch back with result code 101 under "subBank".
        if (requestCode == 101 && resultCode == 101 && data != null) {
            // Only the branch name is filled in. For corporate accounts, submit reads it as
            // subBankName; the interbank number stays as typed.
            let_branch_bank_name.setEditContent(((SubBankInfo.DataBean) data.getSerializableExtra("subBank")).getBank_name());
        }
    }

    @Override
    protected void eventOnClick() {
        // 设置点击事件
        hiv_account_type.setOnClickListener(this);
        rl_open_bank.setOnClickListener(this);
        // Turning off focus makes a tap on the bank field arrive as a click that onClick handles.
        // The account type picker switches this back on for non-personal types.
        et_open_bank.setFocusable(false);
        et_open_bank.setFocusableInTouchMode(false);
        et_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);
        cbtnConfirm.setOnClickListener(this);
        iv_imagecode.setOnClickListener(this);
        tv_changeimagecode.setOnClickListener(this);
        cbtnGetGetsmscode.setOnClickListener(this);
        //不可选择账户类型时隐藏箭头
        if ("0".equals(showAccountType)) {
            iv_right_icon.setVisibility(View.GONE);
        } else {
            iv_right_icon.setVisibility(View.VISIBLE);
        }
        // The ID and card listeners both go on the inner EditText. hasFocus on the wrapper is
        // also true when a child has focus.
        let_id_number.getEditText().setOnFocusChangeListener(this);
        //卡号失去焦点时识别开户行
        let_card_no.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("===et_open_bank获得焦点焦点");
                } else {
                    Logger.d("====et_open_bank失去焦点");
                    if("2".equals(accountType)){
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
                    // The old bank name is cleared first. If the lookup for a new card fails,
                    // submit then sees an empty name instead of the previous card's bank.
                    bankName = "";
                    et_open_bank.setText(bankName);
                    bankNamePresenter.queryBankName(cardNo, "");
                }
            }
        });
        // When the keyboard closes while the card field has focus, focus is cleared, which
        // triggers the bank lookup. Simply dismissing the keyboard is enough to recognise the
        // bank.
        SoftKeyboardObserver.attach((Activity) mContext).setListener(new SoftKeyboardObserver.OnKeyboardStateListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
                // 键盘弹出时的处理
            }

            @Override
            public void onKeyboardHidden() {
                // 键盘收回时的处理
                Logger.d("键盘收回");
                if ("2".equals(accountType)) {
                    return;
                }
                if (let_card_no != null && let_card_no.hasFocus()) {
                    clearCardNoFocus();
                }
            }
        });
    }

    // 取消卡号输入框焦点
    private void clearCardNoFocus() {
        // Focus is cleared only when the field has it, so no extra lost-focus event or lookup
        // fires.
        if (let_card_no != null && let_card_no.hasFocus()) {
            Logger.d("有焦点，开始清除焦点");
            let_card_no.clearFocus();
        }
    }

    private void refreshCaptcha() {
        // A new uuid is made for each image, and the typed code is cleared because it belonged to
        // the previous image. This runs at start, on a tap of the image or its text, and from
        // clearSendSMSCodeCountdown.
        captchaUuid = AppContextUtil.generateUuid();
        let_imagecode.setEditContent("");
        captchaPresenter.getLoadCaptcha(captchaUuid);
    }


    /**
     * 设置开户地区
     *
     * @param area     开户地区全名
     * @param province 开户地区-省
     * @param city     开户地区-市
     * @param district 开户地区-区
     */
    private void setOpenArea(String area, String province, String city, String district) {
        // The district argument is not stored. The full area text is shown, and only province and
        // city are kept for submit and the branch lookup.
        hiv_open_area.setRightText(area);
        hiv_open_area.setRightTextColor(getResources().getColor(R.color.gray_txt_color_1));
        this.province = province;
        this.city = city;
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // Only the image code is checked here. The phone field is hidden for corporate accounts,
        // so its content may be empty when sent as mobilePhone.
        String phoneNo = let_open_phone.getEditContent();
        String imageCode = let_imagecode.getEditContent();

        if (TextUtils.isEmpty(imageCode)) {
            showError("图形验证码不能为空！");
            return;
        }

        smsParams.clear();
        smsParams.put("imageUuid", captchaUuid);
        smsParams.put("imageCode", imageCode);
        smsParams.put("mobilePhone", phoneNo);
        // A fixed type value tells the SMS request which purpose the code is for.
        smsParams.put("type", "BIND_SETTLE_CARD");

        smsCodePresenter.sendSMSCode(smsParams);
    }

    /**
     * 显示账户类型选择器
     *
     * @param accountTypeView 账户类型项视图
     * @param names           账户类型（名称）数组
     * @param values          账户类型（值）数组
     */
    private void showAccountTypePicker(HorizontalItemView accountTypeView,
                                       String[] names,
                                       String[] values) {
        accountTypeItems.clear();

        // The loop runs over names.length, so a shorter values array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            accountTypeItems.add(new NameValueGroup(names[i], values[i]));
        }

        ItemSelectPopup.Builder builder = ItemSelectPopup.builder(mContext);
        ItemSelectPopup popup = builder.setItems(accountTypeItems).build();
        popup.show(accountTypeView, new ItemSelectPopup.OnItemSelectedListener() {
            @Override
            public void onSelected(NameValueGroup item) {
                // resetForm must come before the assignment, because it sets accountType to "1"
                // and would otherwise overwrite the selection.
                resetForm();
                String text = item.getName();
                String accountTypeValue = item.getValue();
                accountType = accountTypeValue;
                accountTypeView.setRightText(text);
                // The chosen value is also kept as the tag on the right-hand text view.
                accountTypeView.getRightTv().setTag(accountTypeValue);
                iv_right_icon.setImageResource(R.mipmap.icon_triangle_down);
                // Personal accounts show the ID and phone fields, hide the branch field and leave
                // the bank field read-only for auto-recognition. The other types do the reverse
                // and make the bank field editable.
                if ("1".equals(accountTypeValue)) {
                    let_id_number.setVisibility(View.VISIBLE);
                    let_card_no.setLabel("银行卡号");
                    let_card_no.setHintText("请输入银行卡号");
                    let_branch_bank_name.setVisibility(View.GONE);
                    let_open_phone.setVisibility(View.VISIBLE);
                    view_one.setVisibility(View.VISIBLE);
                    view_two.setVisibility(View.GONE);
                    tv_open_bank.setText("开户行");
                    et_open_bank.setFocusableInTouchMode(false);
                    et_open_bank.setFocusable(false);
                    et_open_bank.setText("");
                    et_open_bank.setHint("系统自动识别");
                } else {
                    let_id_number.setVisibility(View.GONE);
                    let_card_no.setLabel("开户账号");
                    let_card_no.setHintText("请输入开户账号");
                    let_branch_bank_name.setVisibility(View.VISIBLE);
                    let_open_phone.setVisibility(View.GONE);
                    view_one.setVisibility(View.GONE);
                    view_two.setVisibility(View.VISIBLE);
                    tv_open_bank.setText("开户银行");
                    et_open_bank.setFocusableInTouchMode(true);
                    et_open_bank.setFocusable(true);
                    et_open_bank.setText("");
                    et_open_bank.setHint("请输入开户银行全称");
                }
            }
        });
    }

    /**
     * 显示地区选择器
     */
    private void showAreaPicker() {
        KeyboardHelper.hideKeyboard(BindNewSettleCardAct.this);

        AddressPicker.newBuilder(BindNewSettleCardAct.this).setArea(true).build().showPicker((area, province, city, district) -> {
            setOpenArea(area, province, city, district);
        });
    }


    public void initSmsTimer() {
        // Runs 60 seconds in 1-second ticks. Integer division drops the fraction, so 59,500 ms
        // remaining is shown as "59s".
        smsTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cbtnGetGetsmscode.setEnabled(false);
                cbtnGetGetsmscode.setText((millisUntilFinished / 1000) + "s");
                cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                // Skips the view updates if the activity is already finishing when the countdown
                // ends.
                if (!isFinishing()) {
                    cbtnGetGetsmscode.setEnabled(true);
                    cbtnGetGetsmscode.setText("重新获取");
                    cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
                }
            }

        };
    }

    @Override
    public void showSendSMSCode(SendSMSCodeInfo sendSMSCodeInfo) {
        // The server message is shown for success and for failure alike; the countdown starts only
        // when the header reports success.
        showError(sendSMSCodeInfo.getHeader().getErrMsg());
        if (!sendSMSCodeInfo.getHeader().getSucceed()) {
            return;
        }
        if (smsTimer == null) {
            initSmsTimer();
        }
        smsTimer.start();
    }

    @Override
    public void clearSendSMSCodeCountdown() {
        // Loads a new captcha, so the next SMS request uses a new uuid and needs a new image code.
        refreshCaptcha();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from reaching the destroyed views.
        if (smsTimer != null) {
            smsTimer.cancel();
        }
    }


}
