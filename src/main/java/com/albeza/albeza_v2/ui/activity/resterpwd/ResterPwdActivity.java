/*
 * Takes a new login password twice and checks both entries against the same 6–20 character
 * letters-and-digits rule, then checks that they match. It encrypts the password with CryptoUtils
 * and sends it with the mobile and code passed in the extras. intent_flag chooses the request:
 * UPDATE_LOGIN_PASSWORD goes to UpdatePwdPresenter, while FORGOT_LOGIN_PASSWORD adds type 100021
 * and goes to ForgetPwdPresenter. After a successful update the stored user data is cleared and
 * the user returns to login; a successful reset opens SettingActivity.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.presenter.pwd.ForgetPwdPresenter;
import com.albeza.albeza_v2.presenter.pwd.ForetPwdView;
import com.albeza.albeza_v2.presenter.pwd.UpdatePwdPresenter;
import com.albeza.albeza_v2.presenter.pwd.UpdatePwdView;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.util.ActivityStack;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2_ysb.R;

import com.albeza.common.lib.utils.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 重设密码
 */
@Route(path = "/resterpwd/resterpwd_act")
@PresenterBinding(presenter = {ForgetPwdPresenter.class, UpdatePwdPresenter.class})
public class ResterPwdActivity extends BaseMvpActivity implements ForetPwdView, UpdatePwdView, View.OnClickListener {
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_comfire_pwd)
    EditText etComfirePwd;
    @BindView(R.id.btn_tocomfire)
    Button btnTocomfire;

    // initData defaults this to empty. With any value other than the two handled flags, the
    // confirm button validates the input but sends nothing.
    private String intentFlag = "";
    private String mobileNo = "";
    // The code from the captcha extra, sent unchanged as code; it is null if the extra is absent.
    private String captcha = "";

    @InjectPresenter
    ForgetPwdPresenter forgetPwdPresenter;
    @InjectPresenter
    UpdatePwdPresenter updatePwdPresenter;

    private Map<String, Object> params = new HashMap<>();

    // Always shows the header message. Success clears the stored user info and unwinds to
    // LoginAppAct, so the user signs in with the new password.
    @Override
    public void onUpdatePwdResult(ForGetPwdInfo response) {
        showError(response.getHeader().getErrMsg());
        if (!response.getHeader().getSucceed()) {
        } else {
            YsbUserData.getInstance().removeUserInfo();
            ActivityStackManager.getInstance().backTo(LoginAppAct.class);
            finish();
        }
    }


    // Success opens SettingActivity and closes this screen; failure leaves the form open for
    // another attempt.
    @Override
    public void onForgotPwdResult(ForGetPwdInfo response) {
        showError(response.getHeader().getErrMsg());
        if (!response.getHeader().getSucceed()) {
        } else {
            ActivityUtils.start(mContext, SettingActivity.class, null);
            finish();
        }
    }


    @Override
    protected void eventOnClick() {
        btnTocomfire.setOnClickListener(this);

    }

    // A title chosen by the flag replaces the default from setTitle(); an unknown flag keeps the
    // default.
    @Override
    protected void initData() {
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
        intentFlag = bundle.getString("intent_flag", "");
        if ("UPDATE_LOGIN_PASSWORD".equals(intentFlag)) {
            setTitle("修改密码");
        } else if ("FORGOT_LOGIN_PASSWORD".equals(intentFlag)) {
            setTitle("忘记密码");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rester_pwd;
    }

    @Override
    protected void initView() {
        ActivityStack.push(this);

    }

    @Override
    protected String setTitle() {
        return "忘记密码";
    }

    // The checks run in order and stop at the first failure, each showing its own message.
    @Override
    public void onClick(View v) {
        String pwd;
        String confirmPwd;
        String encpwd = "";
        switch (v.getId()) {
            case R.id.btn_tocomfire:
                KeyboardHelper.hideKeyboard(mContext);
                pwd = etPwd.getText().toString().trim();
                confirmPwd = etComfirePwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showError(getString(R.string.password_msg));
                    return;
                }
                // The lookahead requires an adjacent letter-digit or digit-letter pair, and the
                // body allows only letters and digits, 6 to 20 long. abc123 passes (c is followed
                // by 1), abcdef and 123456 fail, and abc_123 fails on the underscore.
                if (!RegexUtils.matches(pwd, "^(?=[a-zA-Z0-9]*(?:[a-zA-Z][0-9]|[0-9][a-zA-Z]))[a-zA-Z0-9]{6,20}$")) {
                    showError(getString(R.string.pwd_check_hint));
                    return;
                }
                if (TextUtils.isEmpty(confirmPwd)) {
                    showError(getString(R.string.password_again_msg));
                    return;
                }
                // The confirmation is checked against the same rule before the comparison, so an
                // invalid confirmation shows the format hint rather than the mismatch message.
                if (!RegexUtils.matches(confirmPwd, "^(?=[a-zA-Z0-9]*(?:[a-zA-Z][0-9]|[0-9][a-zA-Z]))[a-zA-Z0-9]{6,20}$")) {
                    showError(getString(R.string.pwd_check_hint));
                    return;
                }
                if (!pwd.equals(confirmPwd)) {
                    showError("两次输入的密码不一致");
                    return;
                }

                // If encryption throws, the stack trace is printed and nothing is sent, with no
                // message to the user.
                try {
                    encpwd = CryptoUtils.encrypt(pwd);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Both flows send mobile, code and the encrypted password; only the
                // forgotten-password flow adds a type.
                params.clear();
                params.put("mobile", mobileNo);
                params.put("code", captcha);
                params.put("password", encpwd);
                if ("UPDATE_LOGIN_PASSWORD".equals(intentFlag)) {
                    updatePwdPresenter.reqUpdatePwd(params);
                } else if ("FORGOT_LOGIN_PASSWORD".equals(intentFlag)) {
                    params.put("type", "100021");
                    forgetPwdPresenter.reqForgetPwd(params);
                }
                break;
        }
    }
}
