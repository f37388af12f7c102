/*
 * Screen callback that receives the outcome of the RegistExclusion check.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;

public interface RegistExclusionView extends BaseView {
    void showRegistExclusion(CheckRegistIsExclusionInfo rs);
}
