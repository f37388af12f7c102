/*
 * Screen callback that receives the CheckSettleAccountNoInfo from a SettleAccountNo check.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;

public interface SettleAccountNoView extends BaseView {
    void showSettleAccountNo(CheckSettleAccountNoInfo rs);
}
