/*
 * Shows the card holder name from the stored user data and opens BindNewSettleCardAct from its
 * button.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_ysb.R;

/**
 * 我的结算卡（代理商“银行卡”入口）：显示持卡人，按钮进入绑定新结算卡。
 */
@Route(path = "/me/MySettleCardAct")
public class MySettleCardAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_my_settle_card;
    }

    @Override
    protected String setTitle() {
        return "银行卡";
    }

    @Override
    protected void initView() {
        TextView tvCardHolder = findViewById(R.id.tv_card_holder);
        // The holder shown is the user's name, read once in initView, so it does not change while
        // the screen is open.
        tvCardHolder.setText("持卡人：" + UserData.getUserDataInSP().getUserName());
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_bind_new_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike ModifyLoginAccountAct, this screen does not finish, so going back from
                // the bind screen returns here.
                goActivity("/me/BindNewSettleCardAct");
            }
        });
    }

    @Override
    protected void initData() {

    }
}
