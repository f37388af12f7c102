/*
 * Edits a begin and end date for the on-chain record list. initData fills both fields from the
 * opening bundle, reset empties them, and confirm hands both trimmed texts back under beginTime
 * and endTime with RESULT_OK, then closes.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ysb.R;

/**
 * 上链记录筛选：开始、结束日期（bundle 的 "beginTime"/"endTime" 带入），“确定”把它们以 RESULT_OK 交回，“重置”清空。
 */
@Route(path = "/blockchain/BlockChainRecordScreenAct")
@PresenterBinding(presenter = {})
public class BlockChainRecordScreenAct extends BaseMvpActivity {

    private EditText etBeginTime;
    private EditText etEndTime;

    @Override
    protected int getContentView() {
        return R.layout.activity_blockchain_record_screen;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        etBeginTime = findViewById(R.id.et_begin_time);
        etEndTime = findViewById(R.id.et_end_time);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the fields; nothing goes back to the caller until confirm is
                // pressed.
                etBeginTime.setText("");
                etEndTime.setText("");
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The keys must match the ones the caller reads in onActivityResult.
                intent.putExtra("beginTime", etBeginTime.getText().toString().trim());
                intent.putExtra("endTime", etEndTime.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // A missing key leaves the field empty instead of showing null.
        etBeginTime.setText(bundle.getString("beginTime", ""));
        etEndTime.setText(bundle.getString("endTime", ""));
    }
}
