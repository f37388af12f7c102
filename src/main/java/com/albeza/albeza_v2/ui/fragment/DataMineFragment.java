/*
 * Shows the "mine" page of the data center as a routed fragment; it only supplies the
 * fragment_datafragment_mine layout, and initView does nothing.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2_ysb.R;

/**
 * 数据中心-我的
 */
@Route(path = "/home/DataMineFragment")
public class DataMineFragment extends BaseMvpFragment {

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_datafragment_mine;
    }
}
