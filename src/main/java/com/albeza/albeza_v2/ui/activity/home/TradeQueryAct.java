package com.albeza.albeza_v2.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 交易查询（路由表登记的页面，代码中没有入口；交易查询见 TransactionQueryAct）
 */
@Route(path = "/home/TradeQueryAct")
public class TradeQueryAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_route_plain;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }
}
