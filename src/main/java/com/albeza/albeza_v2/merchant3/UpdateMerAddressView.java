/*
 * Address update view: BaseView plus a result callback taking a success flag and a message.
 */
package com.albeza.albeza_v2.merchant3;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface UpdateMerAddressView extends BaseView {

    void onUpdateMerAddressResult(boolean success, String msg);

}
