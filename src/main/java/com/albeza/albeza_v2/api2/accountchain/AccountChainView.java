/*
 * Receives a page of account chain entries with the count AccountChainPresenter reports; errors
 * arrive through inherited BaseView methods.
 */
package com.albeza.albeza_v2.api2.accountchain;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;

import java.util.List;

public interface AccountChainView extends BaseView {

    /**
     * 显示账户链列表
     *
     * @param accountChains
     * @param count
     */
    void showAccountChains(List<AccountChainListRsBean.DataBean> accountChains, int count);



}
