/*
 * Screen callback that receives the result of a merchant-name check.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;

public interface MerchantNameCheckView extends BaseView {
    void showMerchantNameCheck(CheckMerchantNameInfo rs);
}
