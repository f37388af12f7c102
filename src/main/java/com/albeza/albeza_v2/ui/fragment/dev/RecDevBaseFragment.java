/*
 * Abstract base fragment whose data loading is a no-op; each subclass must implement collapsing
 * its own filter drop-down.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

public abstract class RecDevBaseFragment extends BaseMvpFragment {
    @Override
    protected void initData() {
    }

    /**
     * 切换到别的 Tab 时收起筛选下拉
     */
    public abstract void collapseFilterDropDown();
}
