package com.albeza.albeza_v2.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 三方数据（HomeFragment“三方数据”入口）
 */
@Route(path = "/home/ThirdDateQueryAct")
public class ThirdDateQueryAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_route_plain;
    }

    @Override
    protected String setTitle() {
        return "三方数据";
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
