package com.albeza.albeza_v2.ui.fragment.dev;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

/**
 * Base for device-list fragments, each of which must supply initData.
 */
public abstract class RecDevBaseFragment extends BaseMvpFragment {
    @Override
    protected void initData() {
    }
}
