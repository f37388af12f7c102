/*
 * Shows a page titled "机具下发" with the plain route layout. Its view, click and data hooks are
 * empty, so the page only displays the title and the layout.
 */
package com.albeza.albeza_v2.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 机具下发（路由表登记的页面，代码中没有入口）
 */
@Route(path = "/home/DevDispatChingAct")
public class DevDispatChingAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_route_plain;
    }

    @Override
    protected String setTitle() {
        return "机具下发";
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
