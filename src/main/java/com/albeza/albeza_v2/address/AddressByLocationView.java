/*
 * Screen callback that receives the result of an address-by-location lookup.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;

public interface AddressByLocationView extends BaseView {
    void showAddressByLocation(AddressByLocationInfo rs);
}
