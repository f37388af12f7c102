/*
 * A routable screen that inflates activity_route_plain under the title 详情 and gives the base
 * activity's view, click and data hooks empty bodies, so it shows only what that layout declares.
 */
package com.albeza.albeza_v2.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 路由表登记的页面，代码中没有入口
 */
@Route(path = "/home/OpenClickActivity")
public class OpenClickActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_route_plain;
    }

    @Override
    protected String setTitle() {
        return "详情";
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
