/*
 * First step of two account changes, the login password or the login phone number, chosen by the
 * "intent_flag" extra. initData reads the stored mobile number and the flag and sets title, label
 * and hint for the mode. Tapping next encrypts the typed password and sends it with the mobile
 * number to the presenter. The reply arrives in showSeekLoginPwd, which on success forwards the
 * mobile number, a returned code and, for the phone change, the encrypted password to the next
 * screen. encryptedPassword is shared between the click handler and that callback.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.presenter.sms.SeekLoginPwdPresenter;
import com.albeza.albeza_v2.presenter.sms.SeekLoginPwdView;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenter = SeekLoginPwdPresenter.class)
@Route(path = "/resterpwd/ChangePass1Act")
public class ChangePass1Act extends BaseMvpActivity implements SeekLoginPwdView {
    @InjectPresenter
    SeekLoginPwdPresenter presenter;
    @BindView(R.id.tv_left_name)
    TextView tv_left_name;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    private String mobileNo = "";
    private String intentFlag = "";
    private String inputPassword;
    private String placeholderText;
    private Map<String, Object> requestParams = new HashMap<>();
    private String encryptedPassword = "";

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        mobileNo = YsbUserData.getInstance().getMobilephone();
        // bundle must be non-null here; a flag other than the two known values leaves the layout's
        // default label and hint and the title from setTitle().
        intentFlag = bundle.getString("intent_flag", "");
        if ("UPDATE_LOGIN_PASSWORD".equals(intentFlag)) {
            setTitle("修改密码");
            tv_left_name.setText("原密码");
            etPwd.setHint("请输入原密码");
        } else if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag)) {
            setTitle("修改登录手机");
            tv_left_name.setText("登录密码");
            etPwd.setHint("请输入登录密码");
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String setTitle() {
        return "修改密码";
    }

    @Override
    protected int getContentView() {

        return R.layout.activity_change_pass1;
    }

    @OnClick(R.id.btn_modify_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_next:
                KeyboardHelper.hideKeyboard(mContext);

                inputPassword = etPwd.getText().toString().trim();
                // An empty entry is rejected before any request; with an unknown flag no message
                // is shown, but the request is still skipped.
                if (TextUtils.isEmpty(inputPassword)) {
                    if ("UPDATE_LOGIN_PASSWORD".equals(intentFlag)) {
                        showError("请输入原密码");
                    } else if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag)) {
                        showError("请输入登录密码");
                    }
                    return;
                }
                // If encryption throws, the request is abandoned with only a stack trace.
                try {
                    //先加密后验证
                    encryptedPassword = CryptoUtils.encrypt(inputPassword);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // The map is reused across taps, so it is cleared to drop earlier values before
                // the three entries are set.
                requestParams.clear();
                requestParams.put("mobile", mobileNo);
                requestParams.put("password", encryptedPassword);
                requestParams.put("newVersionFlag", "1");
                presenter.reqSeekLoginPwdFirst(requestParams);
                break;
        }
    }

    @Override
    public void showSeekLoginPwd(VerifySMSCodeInfo result) {
        // On failure the header's error message is shown and no navigation happens.
        if (!result.getHeader().getSucceed()) {
            showError(result.getHeader().getErrMsg());
            return;
        }
        // A fresh Bundle replaces the incoming extras held in the field before forwarding.
        bundle = new Bundle();
        bundle.putString("mobileNo", mobileNo);
        bundle.putString("captcha", result.getBody().getCode());
        // Only the phone-change route carries encpassword; with an unknown flag a successful reply
        // leads nowhere.
        if ("UPDATE_LOGIN_PASSWORD".equals(intentFlag)) {
            bundle.putString("intent_flag", "UPDATE_LOGIN_PASSWORD");
            goActivity("/resterpwd/resterpwd_act", bundle);
        } else if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag)) {
            bundle.putString("encpassword", encryptedPassword);
            bundle.putString("intent_flag", "UPDATE_LOGIN_MOBILE_PHONE");
            goActivity("/resterpwd/modifypwd_sms_act", bundle);
        }
    }
}
