package com.albeza.albeza_v2.api2.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 团队采购筛选: the hardware types.
 */
public interface TeamPurchaseView extends BaseView {
    // The hardware types reach the screen through HardwareTypeView.showHardwareTypes; a second
    // showHardwareTypes here (other bean, same erasure) would clash on the screen that has both.
}
