/*
 * Callbacks an integral list screen receives. All three are default no-ops, so each screen
 * overrides only the lists it shows. Only the two record lists also carry the total count.
 */
package com.albeza.albeza_v2.api2.integral;

import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * The screen a IntegralList request reports to (MerchantApi.IntegralListCallback).
 */
public interface IntegralListView extends BaseView {

    default void showIntegralRecords(List<ListIntegralRecordRsBean.DataBean> records, int count) {
    }

    default void showTransferRecords(List<ListTransferIntegralRsBean.DataBean> records, int count) {
    }

    default void showRecipients(List<ListTransferToUserInfoRsBean.DataBean> recipients) {
    }
}
