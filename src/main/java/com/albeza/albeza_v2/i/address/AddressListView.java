/*
 * Adds to BaseView the one call that receives the fetched address entries.
 */
package com.albeza.albeza_v2.i.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddressInfo;

import java.util.List;

public interface AddressListView extends BaseView {
    public void showAddressList(List<AddressInfo.DataBean> datas);
}
