package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;

/**
 * Shows the store index response that StoreQueryIndexPresenter receives on success.
 */
public interface StoreQueryIndexView extends BaseView {
    void showStoreQueryIndex(StoreQueryIndexInfo info);
}
