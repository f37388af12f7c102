/*
 * Shows the current login mobile number in masked form and opens ChangePass1Act with a flag for
 * changing the login mobile.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_ysb.R;

/**
 * 修改登录账号：显示当前登录账号，按钮进入验证登录密码页（与设置页“修改手机号”同一流程）。
 */
@Route(path = "/me/ModifyLoginAccountAct")
public class ModifyLoginAccountAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_login_account;
    }

    @Override
    protected String setTitle() {
        return "修改登录账号";
    }

    @Override
    protected void initView() {
        TextView tvLoginAccount = findViewById(R.id.tv_login_account);
        // Read once from the stored user data when the view is set up, so the label does not
        // refresh while this screen stays open.
        tvLoginAccount.setText("当前登录账号：" + InputFormatUtils.maskPhoneNumber(UserData.getUserDataInSP().getMobileNo()));
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_modify_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // The flag travels in the bundle under "intent_flag", and ChangePass1Act receives
                // UPDATE_LOGIN_MOBILE_PHONE as its value.
                args.putString("intent_flag", "UPDATE_LOGIN_MOBILE_PHONE");
                goActivity("/resterpwd/ChangePass1Act", args);
                // Finishing after navigation removes this screen from the back stack, so leaving
                // the next screen does not come back here.
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
