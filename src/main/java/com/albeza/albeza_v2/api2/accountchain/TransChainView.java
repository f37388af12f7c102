/*
 * Receives a page of transaction chain entries with the count TransChainPresenter reports; errors
 * arrive through inherited BaseView methods.
 */
package com.albeza.albeza_v2.api2.accountchain;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransChainListRsBean;

import java.util.List;

public interface TransChainView extends BaseView {


    /**
     * 显示交易链列表
     *
     * @param transChains
     * @param count
     */
    void showTransChains(List<TransChainListRsBean.DataBean> transChains, int count);
}
