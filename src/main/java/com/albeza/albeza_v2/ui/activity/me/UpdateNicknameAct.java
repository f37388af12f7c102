/*
 * Edits the stored nickname. The field starts with the current value, and save trims the input,
 * rejects an empty result with a hint toast, writes the new value to the stored user data and
 * closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_ysb.R;

/**
 * 修改昵称：PersonalCenterAct 的昵称行打开；保存后 PersonalCenterAct 在 onResume 里读回昵称。
 */
@Route(path = "/me/UpdateNicknameAct")
public class UpdateNicknameAct extends BaseMvpActivity {

    private EditText etNickname;

    @Override
    protected int getContentView() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected String setTitle() {
        return "修改昵称";
    }

    @Override
    protected void initView() {
        etNickname = findViewById(R.id.et_nickname);
        // Prefilled from the stored user data, so saving without edits writes the same nickname
        // back.
        etNickname.setText(UserData.getUserDataInSP().getNickName());
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a nickname made only of spaces is rejected as empty.
                String nickName = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showShort(getString(R.string.hint_nickname));
                    return;
                }
                // Set on the user data before saveUserInfo is called, so that call sees the new
                // value.
                UserData.getUserDataInSP().setNickName(nickName);
                UserData.getUserDataInSP().saveUserInfo();
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
