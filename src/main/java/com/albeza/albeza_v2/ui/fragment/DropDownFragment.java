/*
 * Base for fragments that own a drop-down, so that a holder can close it through hideDropDown
 * without knowing the concrete type.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

public abstract class DropDownFragment extends BaseMvpFragment {
    /**
     * 隐藏DropDown
     */
    public abstract void hideDropDown();
}
