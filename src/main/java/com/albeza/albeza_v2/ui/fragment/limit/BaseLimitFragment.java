/*
 * Abstract MVP fragment base whose subclasses each supply their own limit-data loading.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

public abstract class BaseLimitFragment extends BaseMvpFragment {

    public abstract void loadLimitData();
}
