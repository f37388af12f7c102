/*
 * Shows the page after registration and, when the user taps the login button, logs in with
 * credentials passed in the launch bundle. initData copies the phone number and password from the
 * bundle. The button click sends them with the push registration id to LoginPresenter, and
 * onLoginSuccess opens the main route and closes this page.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;

import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.login2.LoginPresenter;
import com.albeza.albeza_v2.login2.LoginView;
import com.albeza.albeza_v2_ysb.R;

/**
 * <p>
 * 注册成功页面
 */
@PresenterBinding(presenter = LoginPresenter.class)
@Route(path = "/login/loginapp_register_succ")
public class RegisterSuccessAct  extends BaseMvpActivity implements  LoginView {

    private String mobilePhone = "";
    private String password = "";
    @InjectPresenter
    private LoginPresenter loginPresenter;
    @Override
    protected void initData() {
        // A key missing from the bundle leaves its field null, and that null is what the login
        // request receives.
        mobilePhone = bundle.getString("mobilephone");
        password = bundle.getString("PASSWORD_LOGIN");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_success;
    }

    @Override
    protected String setTitle() {
        return "注册";
    }


    /**
     * @description 注册成功后直接登录-登录成功返回
     */
    @Override
    public void onLoginSuccess(String resultInfo) {
        // Finishing keeps back navigation from the main screen from returning to this page.
        goActivity("/config/path/main");
        finish();
    }

    @OnClick({R.id.btn_toLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toLogin:
                String jpushId = JPushInterface.getRegistrationID(mContext);
                loginPresenter.submitContact(mobilePhone, password, "", jpushId);
                break;
        }
    }


}
