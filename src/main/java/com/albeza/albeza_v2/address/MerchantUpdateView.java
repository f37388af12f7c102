/*
 * Screen callback that receives the response to a merchant update request.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;

public interface MerchantUpdateView extends BaseView {
    void showUpdateMerchant(UpdateMerchantInfo rs);
}
