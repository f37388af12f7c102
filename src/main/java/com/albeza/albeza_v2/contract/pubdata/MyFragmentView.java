package com.albeza.albeza_v2.contract.pubdata;

import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the account's public data (pub/merPubData.do). Each screen names it its own way:
 * showPubData passes on as onPubDataLoaded, and a network failure comes as onNetworkError, which
 * shows the message where the screen doesn't take it.
 */
public interface MyFragmentView extends BaseView {

    default void showPubData(PubDataInfo.DataBean bean) {
        onPubDataLoaded(bean);
    }

    default void onPubDataLoaded(PubDataInfo.DataBean bean) {
    }

    default void onNetworkError(String error) {
        showError(error);
    }
}
