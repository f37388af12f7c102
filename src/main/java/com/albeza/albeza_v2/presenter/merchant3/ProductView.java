/*
 * Declares the method ProductPresenter calls with the ContentBeanInfo from a successful product
 * load.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ContentBeanInfo;

public interface ProductView extends BaseView {

    void showProduct(ContentBeanInfo contentBeanInfo);
}
