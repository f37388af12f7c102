/*
 * Shows the account's point count and leads to the detail, transfer and transfer-record screens.
 * onResume asks the presenter for the account each time the screen comes to the front, so the
 * count is reloaded after returning from a transfer. onNewMyAccountLoaded stores the count in
 * integralNum and shows it. The transfer button forwards that stored value. initData stays empty
 * because all loading happens in onResume.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.contract.BalanceJumpPresenter;
import com.albeza.albeza_v2.contract.PubDataView;
import com.albeza.albeza_v2_ysb.R;

/**
 * 我的积分：显示账户的积分数（reqNewMyAccount 的 integralNum），并进入积分明细、积分转让和转让记录。
 * 回到本页时重新读取积分。
 */
@Route(path = "/integral/MyIntegralAct")
@PresenterBinding(presenter = {BalanceJumpPresenter.class})
public class MyIntegralAct extends BaseMvpActivity<BalanceJumpPresenter> implements PubDataView {

    @InjectPresenter
    BalanceJumpPresenter accountPresenter;

    private TextView tvIntegralNum;
    // Holds the last count shown. It starts at "0", so tapping transfer before the first answer
    // arrives forwards "0".
    private String integralNum = "0";

    @Override
    protected int getContentView() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected String setTitle() {
        return "我的积分";
    }

    @Override
    protected void initView() {
        tvIntegralNum = findViewById(R.id.tv_integral_num);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_integral_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/integral/IntegralDetailListAct");
            }
        });
        findViewById(R.id.btn_integral_transfer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the cached count, which can lag the server if the latest account
                // request has not returned yet.
                Bundle transfer = new Bundle();
                transfer.putString("integralNum", integralNum);
                goActivity("/integral/IntegralTransferAct", transfer);
            }
        });
        findViewById(R.id.btn_integral_transfer_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/integral/IntegralTransferRecordAct");
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return, so the count is reloaded each time.
        accountPresenter.reqNewMyAccount();
    }

    @Override
    public void onNewMyAccountLoaded(NewMyAccountRsBean.DataBean data, int count) {
        // A null answer keeps the previous value and the previous text.
        if (data == null) {
            return;
        }
        // A null or empty count becomes "0": "" shows 0, while "150" shows 150 and is what a later
        // transfer tap forwards.
        integralNum = TextUtils.isEmpty(data.getIntegralNum()) ? "0" : data.getIntegralNum();
        tvIntegralNum.setText(integralNum);
    }
}
