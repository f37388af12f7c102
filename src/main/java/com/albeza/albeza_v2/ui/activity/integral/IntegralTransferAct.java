/*
 * Screen for transferring points to another user. It reads the balance and the transfer step from
 * the inherited bundle, keeps the amount field at a multiple of that step within the balance, and
 * lets the user pick a recipient in a separate screen. The transfer is sent through
 * integralPresenter. The plus and minus buttons and the keyboard-hidden listener all pass the
 * amount through normalizeTransferNumber, while checkTransferInput applies the final rules at
 * submit time. The recipient chooser is opened with request code 101, and its result fills the
 * recipient fields that submitTransfer later sends. onTransferResult shows the outcome message and
 * closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api2.integral.IntegralTransferPresenter;
import com.albeza.albeza_v2.api2.integral.IntegralTransferView;
import com.albeza.albeza_v2.api2.integral.UserInfoPresenter;
import com.albeza.albeza_v2.api2.integral.UserInfoView;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.ItemSelectPopup;
import com.albeza.albeza_v2.util.SoftKeyboardObserver;
import com.albeza.albeza_v2_ysb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分转让
 */
@PresenterBinding(presenter = {IntegralTransferPresenter.class, UserInfoPresenter.class})
@Route(path = "/integral/IntegralTransferAct")
public class IntegralTransferAct extends BaseMvpActivity implements IntegralTransferView, UserInfoView {

    // These are the two presenters listed in the class binding annotation; submitTransfer sends
    // through integralPresenter, and results come back through the IntegralTransferView and
    // UserInfoView methods below.
    @InjectPresenter
    UserInfoPresenter userInfoPresenter;
    @InjectPresenter
    IntegralTransferPresenter integralPresenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_after_transfer)
    TextView tvAfterTransfer;
    // The text of this field is the only place the transfer amount lives: getTransferNumberText
    // reads it, and setTransferNumber rewrites it from the buttons, the keyboard listener and the
    // text watcher.
    @BindView(R.id.et_point_transfer_number)
    EditText etPointTransferNumber;
    @BindView(R.id.iv_submit_reduce_gray)
    ImageView ivSubmitReduceGray;
    @BindView(R.id.iv_submit_plus)
    ImageView ivSubmitPlus;
    @BindView(R.id.transfer_container)
    LinearLayout transferContainer;
    @BindView(R.id.tv_transfer_remark)
    TextView tvTransferRemark;
    @BindView(R.id.tv_totransfer_value)
    TextView tvTotransferValue;
    @BindView(R.id.cbtn_comfired_totransfer)
    CustomButton cbtnComfiredTotransfer;
    // A click on this field or on rl_choose_name opens the recipient chooser, and submitTransfer
    // refuses to submit while its trimmed text is blank.
    @BindView(R.id.et_choose_name)
    EditText etChooseName;//用户昵称输入框
    @BindView(R.id.rl_choose_name)
    RelativeLayout rlChooseName;
    @BindView(R.id.ll_choose_userinfo_container)
    LinearLayout llChooseUserinfoContainer;
    @BindView(R.id.tv_choose_name)
    TextView tvChooseName;
    @BindView(R.id.tv_choose_invite_code)
    TextView tvChooseInviteCode;//接收人邀请码
    @BindView(R.id.tv_choose_phone)
    TextView tvChoosePhone;//接收人手机号

    private Map<String, Object> unusedParams = new HashMap<>();
    // This map is reused for every submission and cleared first, so a request never carries keys
    // left over from an earlier attempt.
    private Map<String, Object> requestParams = new HashMap<>();
    // It starts as the balance passed in the bundle and shown in tvAfterTransfer, but
    // submitTransfer overwrites it with the entered amount, which is the value actually sent.
    private String integralNum = "";//可转让积分余额
    // String form of the step read from the bundle; initView parses it into minTransfer and quotes
    // it in the remark text.
    private String transferUnit = "1";//转让积分倍数
    private String transferMode = "1";//转让积分加减模式
    private int transferCount = 1;//当前转让积分倍数
    private String unusedText = "";
    // This value is both the smallest allowed amount and the step: plus and minus move the amount
    // by it, and checkTransferInput requires amounts divisible by it.
    private int minTransfer = 1;//最小可转让积分
    // Same value as minTransfer in string form; normalizeTransferNumber falls back to it for empty
    // input, and the text watcher writes it over a lone "0".
    private String minTransferText = "";//最小转让文本
    // Upper bound for any amount; normalizeTransferNumber caps to it, and checkTransferInput
    // rejects a zero balance or a larger amount.
    private int availableIntegral = 0;//可转让积分余额
    private boolean isSelected = false;
    private String selectedName = "";
    private String selectedValue = "";
    private String recipientName = "";//接收人昵称
    private String recipientInviteCode = "";//接收人邀请码
    private String recipientPhone = "";//接收人手机号
    private String transferNumber;//转让数量

    // Filled only from a chooser result, and submitTransfer treats an empty value as no recipient.
    private String recipientUserNo = "";//接收人ID

    private String[] typeNames;
    private String[] typeValues;
    private List<NameValueGroup> typeItems = new ArrayList<>();

    // Assigned on every accepted chooser result, even when the result holds no bean, so null here
    // blocks submission even if older recipient strings remain.
    ListTransferToUserInfoRsBean.DataBean selectedRecipient;//搜索接收人

    private GetTransferToUserInfoRsean.DataBean transferUserInfo;//转让人信息


    /**
     * 弹出积分修改框
     */
    private void showEditNumberDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        //dialog手动映射
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);
        final EditText input = (EditText) dialogView.findViewById(R.id.et_number_dialog);
        ImageView iv_reduce = (ImageView) dialogView.findViewById(R.id.iv_reduce_dialog);
        ImageView iv_plus = (ImageView) dialogView.findViewById(R.id.iv_plus_dialog);
        final Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        final Button btn_clean = (Button) dialogView.findViewById(R.id.btn_clean);
        TextView tv_dialog_title = (TextView) dialogView.findViewById(R.id.tv_modify_title);
        tv_dialog_title.setText("修改转让数量");
        //借助Dialog来显示自定义View
        final Dialog dialog = builder.create();

        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        input.setText(getTransferNumberText());
        input.setSelection(input.getText().length());

        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mCurrentText = input.getText().toString();
                if (!TextUtils.isEmpty(mCurrentText))
                {
                    int mCurrentNumber = Integer.valueOf(mCurrentText);

                    if (minTransfer>1)
                    {
                        mCurrentNumber = minTransfer>=mCurrentNumber?minTransfer:(mCurrentNumber -minTransfer);
                    }
                    else
                    {
                        mCurrentNumber = (minTransfer== mCurrentNumber?minTransfer:(mCurrentNumber -1));
                    }

                    input.setText(String.valueOf(mCurrentNumber));
                    input.setSelection(input.getText().length()); //设置光标在最后面
                }
            }
        });

        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mCurrentText = input.getText().toString();
                mCurrentText=(TextUtils.isEmpty(mCurrentText)?"0":(mCurrentText));
                int mCurrentNumber = Integer.valueOf(mCurrentText);

                if (minTransfer>1)
                {
                    mCurrentNumber = (mCurrentNumber + minTransfer);
                }
                else
                {
                    mCurrentNumber = (mCurrentNumber + 1);
                }

                input.setText(String.valueOf(mCurrentNumber));
                input.setSelection(input.getText().length()); //设置光标在最后面
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String editNumber = input.getText().toString();
                if (TextUtils.isEmpty(editNumber))
                {
                    ToastUtils.showToast("请输入转让积分数");
                    return;
                }
                editNumber = normalizeTransferNumber(editNumber);
                int compareNumber = Integer.valueOf(editNumber);
                if (minTransfer>compareNumber)
                {
                    ToastUtils.showToast("最小转让数为"+ minTransfer);
                    return;
                }
                transferNumber = editNumber;
                transferCount = Integer.valueOf(editNumber);
                setTransferNumber(editNumber);
                dialog.dismiss();


            }
        });

        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //获得转让积分输入
    private String getTransferNumberText() {
        // Trimmed, so surrounding spaces never reach the number checks or the request.
        return etPointTransferNumber.getText().toString().trim();
    }

    // Empty text counts as 0, which then fails any minimum check; text that is not a plain integer
    // makes Integer.valueOf throw NumberFormatException.
    private int getTransferNumber() {
        return TextUtils.isEmpty(getTransferNumberText()) ? 0 : Integer.valueOf(getTransferNumberText());
    }

    private void setTransferNumber(String mCurrentText) {
        etPointTransferNumber.setText(mCurrentText);
        // Moving the cursor after the new text lets further typing append to it.
        etPointTransferNumber.setSelection(mCurrentText.length()); //设置光标在最后面
    }

    // The checks run in a fixed order and stop at the first failure, each reported through
    // showError: zero balance, empty text, below minTransfer, above availableIntegral, not a
    // multiple of minTransfer. With step 100 and balance 950: 50 fails the minimum, 1000 fails the
    // balance, 250 fails the multiple, and 300 passes.
    private boolean checkTransferInput()
    {
        String text = getTransferNumberText();
        int number = getTransferNumber();
        // Checked first, so an empty balance gets its own message before any input is examined.
        if (availableIntegral==0)
        {
            showError("当前可转让积分余额为0");
            return false;
        }
        if (TextUtils.isEmpty(text))
        {
            showError("请输入转让积分");
            return false;
        }
        if (minTransfer>number)
        {
            showError("最小转让积分为"+minTransfer);
            return false;
        }

        if (number>availableIntegral)
        {
            showError("积分不足,不允许操作");
            return false;
        }

        if (number%minTransfer != 0)
        {
            showError("转让积分为"+this.minTransfer+"的倍数");
            return false;
        }

        return true;

    }


    private void showTypePicker(final TextView view, String[] names, String[] values) {
        typeItems.clear();
        for (int i = 0; i < names.length; i++) {
            typeItems.add(new NameValueGroup(names[i], values[i]));
        }
        ItemSelectPopup
                .builder(mContext)
                .setItems(typeItems)
                .build()
                .show(view, new ItemSelectPopup.OnItemSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        String name = item.getName();
                        String value = item.getValue();
                        view.setText("" + name);
                        selectedName = name;
                        selectedValue = value;
                    }
                });
    }

    /**
     * 格式化转让数
     */
    private String normalizeTransferNumber(String originNumber)
    {
        // Returns the input capped to availableIntegral and rounded down to a multiple of
        // minTransferText; null or empty input starts from minTransferText. With step 100 and
        // balance 950, "370" gives 300, and "1200" is capped to 950 and gives 900.
        int mCurrentNumber = Integer.valueOf((originNumber == null||TextUtils.isEmpty(originNumber))?minTransferText:originNumber);
        if (mCurrentNumber>availableIntegral)
        {
            mCurrentNumber = availableIntegral;
        }
        int min = Integer.valueOf(minTransferText);
        // A zero after capping, from input 0 or a zero balance, becomes one step; with a zero
        // balance and step 100 the result is 100.
        mCurrentNumber = mCurrentNumber==0?min:mCurrentNumber;
        // Subtracting the remainder always rounds down: with step 100, 950 leaves 50 and becomes
        // 900, and a balance under one step such as 50 yields 0.
        int yushu = mCurrentNumber%min;
        if (yushu != 0)
        {
            mCurrentNumber = mCurrentNumber - yushu;
        }

        return String.valueOf(mCurrentNumber);

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_integral_transfer;

    }

    @Override
    public void onResponseMessage(String error) {

    }

    @Override
    protected String setTitle() {
        return "积分转让";
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onTransferResult(String err_msg) {
        // Any non-empty message is shown as returned; a null or empty message counts as success
        // and shows the success text.
        if (err_msg!=null && !TextUtils.isEmpty(err_msg))
        {
            showError(err_msg);
        }else
        {
            showError("操作成功");
        }
        // finish runs after both branches, so the screen closes whether or not the transfer
        // succeeded.
        finish();
    }

    //提交转让
    public void submitTransfer() {
        // From here on integralNum no longer holds the balance; it carries the trimmed amount that
        // is sent.
        integralNum = getTransferNumberText();
        // Recipient checks come before amount checks, so a missing recipient is reported even when
        // the amount is also invalid.
        if (TextUtils.isEmpty(etChooseName.getText().toString().trim()))
        {
            showError("请选择接收人名称");
            return;
        }

        // This is null after a chooser result that carried no bean, as set in onActivityResult.
        if (selectedRecipient == null)
        {
            showError("接收用户不存在");
            return;
        }
        if (TextUtils.isEmpty(recipientUserNo))
        {
            showError("接收用户不存在");
            return;
        }
        // Because this runs before checkTransferInput, empty text gets this message even when the
        // balance is zero.
        if (TextUtils.isEmpty(integralNum))
        {
            showError("请输入转让积分数");
            return;
        }
        if (!checkTransferInput())
        {
            return;
        }

        // Phone, user number and invite code come from the last chooser result, and the amount is
        // the text already validated above.
        requestParams.clear();
        String mobilePhone = recipientPhone;
        String userNo = recipientUserNo;
        String inviteCode = recipientInviteCode;
        requestParams.put("mobilePhone", mobilePhone);
        requestParams.put("integralNum", integralNum);
        requestParams.put("userNo", userNo);//接收人ID
        requestParams.put("inviteCode", inviteCode);
        integralPresenter.reqGetMyIntegral(requestParams);

    }

    @Override
    protected void initView() {
        // Both values come from the inherited bundle with defaults "0" and "1" and are parsed with
        // Integer.valueOf, so non-numeric extras throw here.
        integralNum = bundle.getString("integralNum", "0");
        transferUnit = bundle.getString("transferUnit", "1");
        availableIntegral = Integer.valueOf(integralNum);

        minTransfer = Integer.valueOf(transferUnit);
        minTransferText = String.valueOf(minTransfer);
        // The amount field starts at one step, for example 100 when transferUnit is "100".
        setTransferNumber(minTransferText);
        tvAfterTransfer.setText("转让前积分余额： " + integralNum);
        tvTransferRemark.setText("备注：只能以" + transferUnit + "的倍数转让积分，转让时，积分有效期保持不变，因此一条转让记录可能对应多条积分明细。");

        typeNames = getResources().getStringArray(R.array.userdimension_type);
        typeValues = getResources().getStringArray(R.array.userdimension_type_value);
        selectedName = typeNames[0];
        selectedValue = typeValues[0];

    }

    @Override
    protected void eventOnClick() {

        // When the soft keyboard hides, the typed text is put through normalizeTransferNumber, so
        // free typing ends as a multiple of the step within the balance; with step 100 and balance
        // 950, typing 1234 becomes 900.
        SoftKeyboardObserver.attach((Activity) mContext).setListener(new SoftKeyboardObserver.OnKeyboardStateListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                String mCurrentText = getTransferNumberText();
                mCurrentText = normalizeTransferNumber(mCurrentText);
                setTransferNumber(mCurrentText);
            }
        });

        etPointTransferNumber.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        etPointTransferNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a lone "0" is replaced; empty text or "00" pass unchanged. With step 100
                // the field becomes 100, and the watcher's second pass, triggered by that write,
                // leaves it as is.
                if ("0".equals(s.toString().trim()))
                {
                    setTransferNumber(minTransferText);
                }
            }
        });
    }

    @Override
    public void onUserInfoLoaded(GetTransferToUserInfoRsean.DataBean mDataBean) {
        // A non-null bean is stored in transferUserInfo; a null one goes to clearRecipient
        // instead.
        if (mDataBean == null)
        {
            clearRecipient();
            return;
        }
        transferUserInfo = mDataBean;
    }

    //用户选择接收人
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results with request code 101, the code onViewClicked uses to open the chooser,
        // are handled.
        if (resultCode == RESULT_OK) {
            if (data != null && 101 == requestCode) {
                //搜索接收人选择后回调
                Bundle bundle = data.getExtras();
                ListTransferToUserInfoRsBean.DataBean userInfo = (ListTransferToUserInfoRsBean.DataBean) bundle.getSerializable("USER_BEAN");
                // Assigned before the null check, so a result without a "USER_BEAN" bean clears
                // the selection while the older recipient strings stay.
                selectedRecipient = userInfo;

                if (userInfo != null)
                {
                    recipientName = userInfo.getUserName();
                    recipientInviteCode = selectedRecipient.getInviteCode();
                    recipientPhone = selectedRecipient.getMobilePhone();
                    recipientUserNo = selectedRecipient.getUserNo();

                    // The name goes into etChooseName, whose text submitTransfer requires to be
                    // non-empty.
                    etChooseName.setText(recipientName);
                    tvChooseInviteCode.setText(recipientInviteCode);
                    tvChoosePhone.setText(recipientPhone);
                }
            }

        }
    }

    @OnClick({R.id.iv_submit_reduce_gray, R.id.iv_submit_plus, R.id.cbtn_comfired_totransfer, R.id.rl_choose_name, R.id.et_choose_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_submit_reduce_gray:
                // Minus steps down by minTransfer but never below it, then normalizes. With step
                // 100 and balance 950: 300 becomes 200, 100 stays 100, and a typed 370 becomes 270
                // and then 200.
                int mCurrentNumber = getTransferNumber();

                if ("1".equals(transferMode))
                {
                    mCurrentNumber = (mCurrentNumber>minTransfer)?mCurrentNumber-minTransfer:minTransfer;
                }
                else
                {
                    mCurrentNumber = (mCurrentNumber>minTransfer)?mCurrentNumber-minTransfer:minTransfer;
                }

                mCurrentNumber = Integer.valueOf(normalizeTransferNumber(String.valueOf(mCurrentNumber)));
                setTransferNumber(String.valueOf(mCurrentNumber));
                break;
            case R.id.iv_submit_plus:
                // Plus adds one step; if the sum exceeds the balance, an error is shown and the
                // field is left unchanged. With balance 950, 900 would become 1000 and is
                // rejected, while 300 becomes 400.
                int number = getTransferNumber();

                if ("1".equals(transferMode))
                {
                    transferCount++;
                    number = number + minTransfer * 1;
                }
                else
                {
                    transferCount++;
                    number = number + minTransfer * 1;
                }
                if (number>availableIntegral)
                {
                    showError("转让积分不能超过当前积分余额");
                    return;
                }
                // Normalizing rounds an off-step typed value down, for example 370 + 100 = 470
                // becomes 400.
                number = Integer.valueOf(normalizeTransferNumber(String.valueOf(number)));

                setTransferNumber(String.valueOf(number));

                break;
            case R.id.cbtn_comfired_totransfer:
                submitTransfer();

                break;
            case R.id.rl_choose_name:
            case R.id.et_choose_name:
                // The current recipient values are passed to the chooser screen, and its answer
                // arrives in onActivityResult under request code 101.
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name",this.recipientName);
                bundle.putString("recipient_invite_code",this.recipientInviteCode);
                bundle.putString("recipient_phone",this.recipientPhone);
                goActivityForResult("/integral/ChooseRecipientAct", bundle, 101);
        }
    }



    private void clearRecipient()
    {
    }
}
