/*
 * Adds a callback that receives the raw string returned on deletion.
 */
package com.albeza.albeza_v2.i.address;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface DeleteAddressView extends BaseView {
    public void onDeleteSuccess(String json);
}
