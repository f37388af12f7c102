/*
 * Confirmation step of setting or changing the payment password: the user types the six digits
 * again. If they match the first entry carried in from the previous screen, the encrypted password
 * goes to one of two injected presenters, chosen by the mode flag; modify mode also sends the
 * encrypted old password. The presenters answer through onSetSuccess, onModifySuccess or onError.
 * The success dialogs route to the settings or purchase order screen and finish this one, while a
 * mismatch shows a dialog whose action clears the grid for another try.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.shop.config.log.LogUtils;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter.paypwd.ModifyPayPwdPresenter;
import com.albeza.albeza_v2.presenter.paypwd.PayPwdCallback;
import com.albeza.albeza_v2.presenter.paypwd.SetPayPwdPresenter;
import com.albeza.albeza_v2.presenter.paypwd.SetPayPwdView;
import com.albeza.albeza_v2.util.ActivityStack;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;

/**
 * Both presenters are listed so that both annotated fields below are injected; submitPwd picks one
 * per call by intentFlag.
 */
@PresenterBinding(
        presenter = {SetPayPwdPresenter.class, ModifyPayPwdPresenter.class}//注明Presenter，多个用,隔开
)
@Route(path = "/me/SetPayPwd3Activity")
public class SetPayPwd3Activity extends BaseMvpActivity implements SetPayPwdView, PayPwdCallback {
    private GridPasswordView pswView;
    private TextView hintView;
    // First entry from the previous step. It must be non-null, since submitPwd calls equals on it.
    private String firstPwd;
    private String confirmPwd;
    private String oldPwd;
    private Button confirmButton;

    private String intentFlag;
    private String intentActivity = "";
    private String mobileNo = "";
    private String captcha = "";

    @InjectPresenter
    SetPayPwdPresenter setPayPwdPresenter;

    @InjectPresenter
    ModifyPayPwdPresenter modifyPayPwdPresenter;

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



    /**
     * 设置标题
     */
    @Override
    protected String setTitle() {
        return "设置支付密码";
    }


    @Override
    protected int getContentView() {
        // Same layout as the first step; only the hint text set in initView tells the two screens
        // apart.
        return R.layout.activity_set_pay_pwd2;
    }

    @Override
    protected void eventOnClick() {
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                // the password itself is not written to the log
                LogUtils.log("pay password changed");
            }

            @Override
            public void onMaxLength(String psw) {
                // As in the first step, a full six-digit entry submits at once, without a button
                // press.
                if (psw.length() == 6) {
                    submitPwd(psw);
                }
            }
        });

        OfoKeyboard ofoKeyboard = new OfoKeyboard(this);
        ofoKeyboard.attachTo(pswView, true);

        // Also submits, but initView hides this button, so the sixth digit is what triggers
        // submission.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPwd = pswView.getPassWord();
                submitPwd(confirmPwd);
            }
        });
    }

    @Override
    protected void initData() {

        // The title is set here rather than in initView, so tvTitle must already be bound when
        // initData runs.
        intentFlag = bundle.getString("intent_flag", "type_set_pay_pwd");
        intentActivity = bundle.getString("intent_activity");

        if ("type_set_pay_pwd".equals(intentFlag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
            oldPwd = bundle.getString("oldPwd");
        }
        firstPwd = bundle.getString("pwd");
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        ActivityStack.push(this);
        hintView = (TextView) getViewById(R.id.tv_hint);
        pswView = (GridPasswordView) getViewById(R.id.pswView);
        confirmButton = (Button) getViewById(R.id.btn_confirm);
        hintView.setText("再次输入支付密码");
        confirmButton.setVisibility(View.GONE);

    }

    // The parameter shadows the confirmPwd field, so the field is only updated by the button path.
    // Example: a first entry of "123456" and a second of "123456" go to a presenter; a second
    // entry of "123457" shows the mismatch dialog instead.
    private void submitPwd(String confirmPwd) {
        if (firstPwd.equals(confirmPwd)) {
            if ("type_set_pay_pwd".equals(intentFlag)) {
                // Set mode sends an empty first argument where modify mode sends the encrypted old
                // password.
                setPayPwdPresenter.setPayPwd("", EncryptUtils.encrypt(confirmPwd), captcha);
            } else {
                modifyPayPwdPresenter.modifyPayPwd(EncryptUtils.encrypt(oldPwd), EncryptUtils.encrypt(confirmPwd), captcha);
            }
        } else {
            showMismatchDialog("两次输入的密码不一致");
        }
    }

    @Override
    public void showSetResult(String msg) {
        // Set mode opened from the settings screen (intent_activity "set_pay_pwd_my") returns to
        // Setting. Set mode from anywhere else goes to the purchase order screen, and modify mode
        // returns to Setting; this screen then finishes.
        Dialog dialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("type_set_pay_pwd".equals(intentFlag)) {
                    if ("set_pay_pwd_my".equals(intentActivity)) {
                        goTopActivity("/me/Setting");
                    } else {
                        goTopActivity("/home/PurchaseOrderActs");
                    }
                } else {
                    goTopActivity("/me/Setting");
                }
                finish();
            }
        });

        // Skips showing on a finishing activity and never shows an already visible dialog a second
        // time.
        if (dialog != null && !isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }


    @Override
    public void onError(String message) {
        showError(message);
    }

    @Override
    public void onModifySuccess(String message) {
        // Records in the stored user data that a payment password now exists, before the dialog
        // appears.
        UserData.getUserDataInSP().getPubDataBean().setHasPayPassword(true);
        showSuccessDialog("设置成功");
    }

    /**
     * 显示成功提示对话框
     * @param message
     */
    private void showSuccessDialog(String message) {
        Dialog dialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", message, "确定", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SetPayPwd3Activity.this.showError(message);
                // Unlike showSetResult, the routing here looks only at intentActivity, not at the
                // mode flag.
                if ("set_pay_pwd_my".equals(intentActivity)) {
                    goTopActivity("/me/Setting");
                } else {
                    goTopActivity("/home/PurchaseOrderActs");
                }
                finish();
            }
        });

        if (dialog != null && !isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 当两次输入的密码不一致时显示对话框
     * @param message
     */
    private void showMismatchDialog(String message) {


        Dialog dialog = DialogFactory.buildDialogWithButtons(mContext, "温馨提示", message, "取消", "再次输入", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing both the grid and the stored second entry lets the user retype the
                // confirmation from scratch.
                pswView.setPassword("");
                confirmPwd = "";
            }
        });

        if (dialog != null && !isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void onSetSuccess(String message) {
        // The server message is ignored; the dialog always shows the fixed success text.
        showSetResult("设置成功");
    }
}
