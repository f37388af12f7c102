package com.albeza.albeza_v2.api2.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the transfer requests report to their screen.
 */
public interface TransferSendOutView extends BaseView {

    default void onTransferError(String msg) {
    }
}
