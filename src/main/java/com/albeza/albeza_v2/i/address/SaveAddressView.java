/*
 * Adds the callback that receives the saved address entry on success.
 */
package com.albeza.albeza_v2.i.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddressInfo;

public interface SaveAddressView extends BaseView {
    public void onSaveSuccess(AddressInfo.DataBean data);
}
