/*
 * Second step of setting or changing the payment password. It reads the mode, the old password,
 * the phone number and the captcha from the incoming bundle, then shows a six-cell password grid
 * driven by a custom keyboard. Once six digits are typed, it forwards everything plus the new
 * password to the confirmation screen. initView must run before eventOnClick, because the listener
 * and keyboard are attached to pswView, which only initView assigns.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.shop.config.log.LogUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;

@Route(path = "/me/SetPayPwd2Activity")
public class SetPayPwd2Activity extends BaseMvpActivity {

    private GridPasswordView pswView;
    private TextView hintView;
    /**
     * Stays empty in set mode; only the modify branch in initView fills it from the bundle.
     */
    private String oldPwd = "";
    private Button confirmButton;

    private String intentFlag;
    private String intentActivity = "";
    /**
     * Bundle.getString returns null for a missing key, so these empty defaults (here and for
     * captcha) become null when the caller did not supply the value.
     */
    private String mobileNo = "";
    private String captcha = "";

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
                // The grid reports max length once its last cell is filled. This check limits
                // forwarding to exactly six characters, so an entry such as "123456" goes on to
                // the next screen.
                if (psw.length() == 6) {

                    // A fresh bundle replaces the inherited field, so no key from the incoming
                    // bundle travels on unless it is copied here.
                    bundle = new Bundle();
                    bundle.putString("intent_flag", intentFlag);
                    bundle.putString("intent_activity", intentActivity);
                    bundle.putString("oldPwd", oldPwd);
                    bundle.putString("pwd", psw);
                    bundle.putString("mobileNo", mobileNo);
                    bundle.putString("captcha", captcha);
                    goActivity("/me/SetPayPwd3Activity", bundle);
                }
            }
        });

        OfoKeyboard ofoKeyboard = new OfoKeyboard(this);
        ofoKeyboard.attachTo(pswView, true);

    }

    @Override
    protected void initData() {
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        // A missing flag defaults to set mode. Any other value selects the change-password title
        // and reads oldPwd.
        intentFlag = bundle.getString("intent_flag", "type_set_pay_pwd");
        intentActivity = bundle.getString("intent_activity");

        if ("type_set_pay_pwd".equals(intentFlag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
            oldPwd = bundle.getString("oldPwd");
        }
        hintView = (TextView) getViewById(R.id.tv_hint);
        pswView = (GridPasswordView) getViewById(R.id.pswView);
        confirmButton = (Button) getViewById(R.id.btn_confirm);
        // Hidden because entry completes automatically on the sixth digit.
        confirmButton.setVisibility(View.GONE);
    }

}
