/*
 * Registers an empty screen under the ARouter path a_activity. It only supplies the activity_a
 * layout, its view, data and click hooks do nothing, and its title is null.
 */
package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ysb.R;

@Route(path = "a_activity")
public class A_Activity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_a;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void eventOnClick() {

    }
}
