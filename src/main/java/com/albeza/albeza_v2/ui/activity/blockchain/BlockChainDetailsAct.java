/*
 * Shows one transaction's chain record. initData copies "txId" and "baseKey" from the bundle into
 * two text fields and sends both as the query to TxInfoPresenter.queryTxInfo. The chain state line
 * is then filled by showTxInfo with the result, or by showError with the failure message.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api2.accountchain.TxInfoPresenter;
import com.albeza.albeza_v2.api2.accountchain.TxInfoView;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 上链详情：显示 bundle 的上链交易号 "txId" 和业务编号 "baseKey"，并向 reqGetTxInfo 查询该笔上链信息。
 */
@Route(path = "/blockchain/BlockChainDetailsAct")
@PresenterBinding(presenter = {TxInfoPresenter.class})
public class BlockChainDetailsAct extends BaseMvpActivity<TxInfoPresenter> implements TxInfoView {

    // Injected through the presenter binding declared on the class; initData uses it to send the
    // query.
    @InjectPresenter
    TxInfoPresenter presenter;

    private TextView tvTxId;
    private TextView tvBaseKey;
    private TextView tvChainState;

    @Override
    protected int getContentView() {
        return R.layout.activity_blockchain_details;
    }

    @Override
    protected String setTitle() {
        return "上链详情";
    }

    @Override
    protected void initView() {
        tvTxId = findViewById(R.id.tv_tx_id);
        tvBaseKey = findViewById(R.id.tv_base_key);
        tvChainState = findViewById(R.id.tv_chain_state);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // Missing keys default to empty strings, so the query is still sent, with empty values.
        String txId = bundle.getString("txId", "");
        String baseKey = bundle.getString("baseKey", "");
        tvTxId.setText(txId);
        tvBaseKey.setText(baseKey);
        Map<String, Object> params = new HashMap<>();
        params.put("txId", txId);
        params.put("baseKey", baseKey);
        presenter.queryTxInfo(params);
    }

    @Override
    public void showTxInfo(GetTxInfoRsBean.DataBean data) {
        // Only null data counts as not on chain; any non-null reply shows the on-chain text,
        // whatever its fields hold.
        tvChainState.setText(data != null ? "已上链" : "未查到上链信息");
    }

    @Override
    public void showError(String msg) {
        // The message stays on the page in the state line and also goes to the base error display.
        tvChainState.setText(msg);
        super.showError(msg);
    }
}
