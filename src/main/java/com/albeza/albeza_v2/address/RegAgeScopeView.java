/*
 * Screen callback that receives a RegAgeScopeInfo result when one is loaded.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;

public interface RegAgeScopeView extends BaseView {
    void showRegAgeScope(RegAgeScopeInfo rs);
}
