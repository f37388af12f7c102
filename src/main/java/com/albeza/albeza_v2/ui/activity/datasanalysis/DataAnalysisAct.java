/*
 * Hub page whose four buttons each open one statistics page by route path; bind wires each button,
 * and the page loads no data itself.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ysb.R;

/**
 * 数据分析：进入交易、激活、达标和收益四个统计页。
 */
@Route(path = "/datasanalysis/DataAnalysisAct")
@PresenterBinding(presenter = {})
public class DataAnalysisAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_data_analysis;
    }

    @Override
    protected String setTitle() {
        return "数据分析";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
        bind(R.id.btn_trans_statis, "/datasanalysis/TransStatisAct");
        bind(R.id.btn_activation_statis, "/datasanalysis/ActivationStatisAct");
        bind(R.id.btn_standard_statis, "/datasanalysis/StandardStatisAct");
        bind(R.id.btn_profit_statis, "/datasanalysis/ProfitStatisAct");
    }

    // Each id must exist in activity_data_analysis, because findViewById returns null otherwise
    // and setting the listener then throws NullPointerException.
    private void bind(int id, final String path) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(path);
            }
        });
    }

    @Override
    protected void initData() {
    }
}
