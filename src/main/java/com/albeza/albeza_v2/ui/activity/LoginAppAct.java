/*
 * Runs the phone-and-password login screen. Clicks on the bound views go through onViewClicked,
 * and attemptLogin checks the inputs in a fixed order before passing them to
 * loginPresenter.submitContact. The presenters report back through onLoginSuccess, onPubDataLoaded
 * and onNetworkError. onPubDataLoaded stores the data in user info and opens the main screen, then
 * clears the password field two seconds later through the shared handler, which onDestroy empties.
 * initData pre-fills the phone number and builds the clickable agreement text; initView sets the
 * test-mode banner.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.login2.LoginPresenter;
import com.albeza.albeza_v2.login2.LoginView;
import com.albeza.albeza_v2.contract.pubdata.DataPresenter;
import com.albeza.albeza_v2.contract.pubdata.MyFragmentView;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenter = {LoginPresenter.class, DataPresenter.class})
@Route(path = "/login/loginapp_act")
public class LoginAppAct extends BaseMvpActivity implements LoginView, MyFragmentView {

    // This flag is static, so it is shared by every instance and outlives this screen. It is
    // written only by the cb_xy click, while attemptLogin reads cbXy directly.
    public static boolean agreementChecked = false;
    // Both values are re-read from the inputs, trimmed, on each login attempt. The clear button
    // also resets phoneNumber.
    private String phoneNumber = "", password = "";
    @InjectPresenter
    private LoginPresenter loginPresenter;
    @InjectPresenter
    private DataPresenter dataPresenter;

    private Map<String, Object> params = new HashMap<String, Object>();

    // Runs the delayed password clearing; onDestroy removes whatever is still pending.
    private Handler handler = new Handler();

    @BindView(R.id.txt_warn)
    TextView txtWarn;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_del_all)
    ImageView iv_del_all;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.login_eye)
    ImageView login_eye;
    @BindView(R.id.tv_register)
    TextView tv_register;  //注册
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;  //忘记密码
    @BindView(R.id.btn_login)
    Button btn_login;  //登录
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;  //注册协议 选择
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;

    // True while the password is masked. Each eye click flips it together with the icon and the
    // transformation method.
    private boolean passwordHidden = true;//密码显示开关

    /**
     * 用户协议标题
     */
    private String userAgreementTitle = "";
    /**
     * 用户协议地址
     */
    private String userAgreementUrl = "";

    /**
     * 隐私协议标题
     */
    private String privacyAgreementTitle = "";

    /**
     * 协议更新时间
     */
    private String agreementUpdateTime = "";

    /**
     * 隐私协议地址
     */
    private String privacyAgreementUrl = "";


    @OnClick({R.id.iv_del_all, R.id.login_eye, R.id.tv_register, R.id.tv_forget_pwd, R.id.btn_login, R.id.cb_xy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_all:  //清空手机号码
                etPhone.setText("");
                phoneNumber = "";
                break;
            case R.id.login_eye:  //密码是否可见
                // Changing the transformation method can move the cursor, so setSelection puts it
                // back at the end of the text after each switch.
                if (passwordHidden) {
                    login_eye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_open));
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().toString().length());
                    passwordHidden = !passwordHidden;
                } else {
                    login_eye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_today_ayes_nolook));
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().toString().length());
                    passwordHidden = !passwordHidden;
                }
                break;
            case R.id.tv_register:  //注册账号
                goActivity("/login/loginapp_register");
                break;
            case R.id.tv_forget_pwd:  //忘记密码
                openForgetPassword();
                break;
            case R.id.btn_login:  //登录
                attemptLogin();
                break;
            case R.id.cb_xy: {
                // CheckedTextView does not toggle itself on click, so the current state is
                // inverted and written back here.
                agreementChecked = !cbXy.isChecked();
                cbXy.setChecked(agreementChecked);
            }
            break;
        }
    }

    /**
     * 忘记密码
     */
    private void openForgetPassword() {
        goActivity("/resterpwd/forgetpwd_act");
    }


    private void attemptLogin() {
        phoneNumber = etPhone.getText().toString().trim();
        password = etPwd.getText().toString().trim();
        // A password equal to this literal string opens the updateip route instead of logging in.
        // The check runs before any validation, so it works even with an empty phone number.
        if (TextUtils.equals(password, "#*apptype*#")) {
            goActivity("/config/path/updateip");
            return;
        }
        // Checks run in order, and the first one that fails shows its error and stops the attempt.
        // Only when all pass is the request sent.
        if (TextUtils.isEmpty(phoneNumber)) {
            showError("请输入手机号");
        } else if (!RegexUtils.matches(phoneNumber, "^[1][0-9]+\\d{9}") && !phoneNumber.contains("*")) {
            showError(getString(R.string.phone_msg));
        } else if (TextUtils.isEmpty(password)) {
            showError(getString(R.string.password_msg));
        } else if (!cbXy.isChecked()) {
            showError("请先阅读并同意协议");
        } else {
            hideKeyboard(this.mContext);
            hideLoading();
            // The JPush registration id is sent with the credentials and the fixed "1,2" argument.
            String registrationID = JPushInterface.getRegistrationID(mContext);
            loginPresenter.submitContact(phoneNumber, password, "1,2", registrationID);
        }
    }

    @Override
    public void onNetworkError(String error) {
        showError("网络异常，请稍后重试");
    }

    // The context must be an Activity because it is cast directly. The method returns without
    // action for null, when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN, or when no
    // view has focus.
    public void hideKeyboard(Context context) {
        if (context == null) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            return;
        }
        if (activity.getCurrentFocus() == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks keeps the delayed etPwd.setText from running after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLoginSuccess(String msg) {
        goActivity("/config/path/main");
    }

    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean bean) {
        // A null bean is ignored and the screen stays as it is. Otherwise the bean is saved into
        // the user data read from shared preferences before navigating.
        if (null != bean) {
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(bean);
            userData.saveUserInfo();

            goTopActivity("/config/path/main");
            // The password is cleared two seconds after navigation, so it stays in the field
            // during the transition.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    etPwd.setText("");
                }
            }, 2000);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected String setTitle() {
        return "登录";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        // Pre-fills the phone from the "L_M" preference, or leaves it empty when the preference is
        // absent.
        etPhone.setText(SpUtils.getString("L_M", ""));
        userAgreementTitle = "用户协议";
        userAgreementUrl = mContext.getString(R.string.ServiceAgreementURL);
        privacyAgreementTitle = "隐私政策";
        agreementUpdateTime = "2022年1月4日 17:47:25";
        privacyAgreementUrl = mContext.getString(R.string.PrivacyPolicyURL);
        // updateAgreement reads the title and URL fields, so it must run after they are assigned
        // above.
        updateAgreement();
    }

    @Override
    protected void initView() {
        // A nonzero "test_key" preference shows the banner. Otherwise it ends hidden in both
        // branches, because the inner else sets it visible and then GONE.
        if (SpUtils.getInt("test_key") != 0) { //测试环境
            txtWarn.setVisibility(View.VISIBLE);
            txtWarn.setText("您当前处于测试模式！");
        } else {
            if (TextUtils.equals(RetrofitManager.getInstance().getBaseUrl(), "https://core.paygate.example/front/")) {
                txtWarn.setVisibility(View.GONE);
            } else {
                txtWarn.setVisibility(View.VISIBLE);
                txtWarn.setText("您当前处于测试模式！");
                txtWarn.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 初始化协议信息
     */
    private void updateAgreement() {

        // The prefix is "《title》 " when a title is set and empty otherwise, so an empty title
        // leaves only "及《隐私政策》".
        String first = !TextUtils.isEmpty(userAgreementTitle) ? "《" + userAgreementTitle + "》 " : "";


        // The result is one text made of the user agreement segment, "及" and "《隐私政策》", each with
        // its own colour and size 12. The two bracketed segments also get click handlers.
        SpannableStringBuilder userStyle = new SpanUtils().append(first)
                .clickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // With no user agreement URL, the tap does nothing.
                        if (TextUtils.isEmpty(userAgreementUrl)) return;

                        // Both click handlers send the same keys to WebViewRichTxtAct, with the
                        // URL under "canps_query" and "intent_flag" set to "canps_query".
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("canps_query", userAgreementUrl);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // 不使用默认的链接样式
                    }
                })
                .color(getResources().getColor(R.color.unify_bg))
                .size(12, true)
                .color(getResources().getColor(R.color.unify_bg))
                .size(12, true)
                .append("及")
                .color(getResources().getColor(R.color.unify_txt_gravy2))
                .size(12, true).append("《隐私政策》")
                .clickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Unlike the user agreement tap, this one opens the web page even when the
                        // URL is empty.
                        String url = !TextUtils.isEmpty(privacyAgreementUrl) ? privacyAgreementUrl : "";
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // 不使用默认的链接样式
                    }
                })
                .color(getResources().getColor(R.color.unify_bg))
                .size(12, true)
                .create();

        tvXieyiUser.setText(userStyle);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
