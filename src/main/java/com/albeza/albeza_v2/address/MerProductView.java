/*
 * Receives the ServiceInfo that MerProductPresenter passes on after requestMerProduct succeeds.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ServiceInfo;

public interface MerProductView extends BaseView {

    void showMerProduct(ServiceInfo response);


}
