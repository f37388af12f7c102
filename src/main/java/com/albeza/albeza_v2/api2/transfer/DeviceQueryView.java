/*
 * Result and failure callbacks for the two check entry points of DeviceQueryPresenter; all are
 * empty defaults, so a screen overrides only the pair it uses.
 */
package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the transfer requests report to their screen.
 */
public interface DeviceQueryView extends BaseView {

    default void onCanTransferResult(CheckTerCanTransferRsBean.DataBean data, int count) {
    }

    default void onLoadError(String msg) {
    }

    default void showCheckTerCanTransfer(CheckTerCanTransferRsBean.DataBean data, int count) {
    }

    /**
     * Its first parameter receives the failure code.
     */
    default void onRequestFailed(int count, String msg) {
    }
}
