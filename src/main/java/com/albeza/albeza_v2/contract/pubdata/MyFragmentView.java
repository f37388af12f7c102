package com.albeza.albeza_v2.contract.pubdata;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * Receives the account's public data (pub/merPubData.do).
 */
public interface MyFragmentView extends BaseView {

    void onPubDataLoaded(PubDataInfo.DataBean bean);

    void onNetworkError(String error);
}
