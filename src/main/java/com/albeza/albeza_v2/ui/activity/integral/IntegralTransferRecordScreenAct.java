/*
 * Edits the three filter values for the transfer-record list. initData fills the inputs from the
 * launch bundle. Reset blanks the inputs without leaving the screen. Confirm returns the trimmed
 * texts under the same three keys with RESULT_OK and then closes. Confirm is the only place here
 * that calls setResult.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ysb.R;

/**
 * 转让记录筛选：关键字（姓名/邀请码/手机号）和起止日期，带入 bundle 的 "keyword"/"beginTime"/"endTime"，
 * “确定”以 RESULT_OK 交回，“重置”清空。
 */
@Route(path = "/integral/IntegralTransferRecordScreenAct")
@PresenterBinding(presenter = {})
public class IntegralTransferRecordScreenAct extends BaseMvpActivity {

    private EditText etKeyword;
    private EditText etBeginTime;
    private EditText etEndTime;

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_transfer_record_screen;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        etKeyword = findViewById(R.id.et_keyword);
        etBeginTime = findViewById(R.id.et_begin_time);
        etEndTime = findViewById(R.id.et_end_time);
    }

    @Override
    protected void eventOnClick() {
        // Reset clears only the on-screen inputs. Nothing is sent back until confirm, so reset on
        // its own does not change the caller's filter.
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etKeyword.setText("");
                etBeginTime.setText("");
                etEndTime.setText("");
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Trimming turns whitespace-only input into an empty string, which clears that
                // filter in the caller.
                intent.putExtra("keyword", etKeyword.getText().toString().trim());
                intent.putExtra("beginTime", etBeginTime.getText().toString().trim());
                intent.putExtra("endTime", etEndTime.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The keys match those the list screen puts into the launch bundle. A missing key falls
        // back to "", so that input opens blank.
        etKeyword.setText(bundle.getString("keyword", ""));
        etBeginTime.setText(bundle.getString("beginTime", ""));
        etEndTime.setText(bundle.getString("endTime", ""));
    }
}
