package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 账户: the account summaries. The new-account summary comes as showMyAccount, which the
 * mine tab takes as onNewMyAccountLoaded.
 */
public interface PubDataView extends BaseView {

    default void showHint(String msg) {
    }

    default void showMyAccount(NewMyAccountRsBean.DataBean data, int count) {
        onNewMyAccountLoaded(data, count);
    }

    default void onMyAccountLoaded(MyAccountRsBean.DataBean data, int count) {
    }

    default void onNewMyAccountLoaded(NewMyAccountRsBean.DataBean data, int count) {
    }
}
