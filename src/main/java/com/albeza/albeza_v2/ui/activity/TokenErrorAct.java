/*
 * Shows a message passed in by the previous screen. When its OK text is tapped, it signs the user
 * out and returns to the login route. initView copies "mType" and "message" from the bundle, and
 * the click handler stores that type under "status_code" before clearing saved bank info and user
 * info.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2_ysb.R;

@Route(path = "/config/path/TokenErrorAct")
public class TokenErrorAct extends BaseMvpActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line_t_view)
    View lineTView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.messageGroup)
    LinearLayout messageGroup;
    @BindView(R.id.tv_one_ok)
    TextView tvOneOk;
    @BindView(R.id.btn_one)
    LinearLayout btnOne;
    private String messageText = "";
    private int type;

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_token_error;
    }

    @Override
    protected void initSystemDataBeforeView() {
    }

    @Override
    protected void initView() {
        //获取上个activity传递过来的值
        if (bundle != null) {
            // Without a bundle, type stays 0 and messageText stays empty.
            type = bundle.getInt("mType");
            // Bundle.getString returns null when the key is absent, and that null is then passed
            // to setText.
            messageText = bundle.getString("message");
        }

        //显示弹框消息
        message.setText(messageText);

        tvOneOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status code and the cleared data are written before navigation, so they are
                // already in place when the login route opens.
                SpUtils.putInt("status_code", type);
                SpUtils.remove("bankInfoList");
                YsbUserData.getInstance().removeUserInfo();

                goTopActivity("/login/loginapp_act");
                ActivityStackManager.getInstance().finishActivity(LoginAppAct.class);
                finish();
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
