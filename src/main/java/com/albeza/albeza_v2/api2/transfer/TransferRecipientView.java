/*
 * Callbacks the recipient request uses to report to its screen. onMessage has an empty default, so
 * a screen overrides it only if it uses it.
 */
package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the transfer requests report to their screen.
 */
public interface TransferRecipientView extends BaseView {

    void onRecipientsLoaded(List<ListTransferTerminalUserInfoRsBean.DataBean> data);

    void onRequestFailed(int count, String msg);

    default void onMessage(String msg) {
    }
}
