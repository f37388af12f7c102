/*
 * Hosts the data dashboard by placing a DataOptFragment into fl_data_container of the
 * fragment_data layout.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

/**
 * 数据 Tab（路由表登记的页面，代码中没有入口）：放入数据看板 DataOptFragment
 */
@Route(path = "/home/DataFragment")
public class DataFragment extends BaseMvpFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initViews() {
        // Adds only when the container is empty, because after recreation the child fragment
        // manager restores the earlier DataOptFragment and a second add would stack a duplicate.
        if (getChildFragmentManager().findFragmentById(R.id.fl_data_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_data_container, new DataOptFragment())
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }
}
