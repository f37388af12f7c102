package com.albeza.albeza_v2.api2.hardware;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.api2.purchase.BuyingTypeView;
import com.albeza.albeza_v2.api2.common.MessageErrorView;
import java.util.List;

/**
 * What the hardware requests report to their screen. Each screen names the type list its own way:
 * showHardwareTypes passes it on as setHardwareTypes, setDevTypes, onDevTypesLoaded and last
 * onHardwareTypesLoaded, so a screen overrides only the name it uses. The buying types come as
 * BuyingTypeView.onBuyingTypesLoaded, a failure as MessageErrorView.showMessageError.
 */
public interface HardwareTypeView extends BuyingTypeView, MessageErrorView {

    default void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        setHardwareTypes(data);
    }

    default void setHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        setDevTypes(data);
    }

    default void setDevTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        onDevTypesLoaded(data);
    }

    default void onDevTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
        onHardwareTypesLoaded(data);
    }

    default void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
    }

    default void showComHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
    }

    default void onLoadError(String msg) {
        showError(msg);
    }

    default void onLoadFailed(String msg) {
        showError(msg);
    }

    default void onDetailLoaded(PurchaseOrdeDetailsInfo.DataBean data) {
    }

    default void onDetailError(String msg) {
    }

    default void onDetailSuccess(PurchaseOrdeDetailsInfo.DataBean data) {
    }

    default void onDetailFail(String msg) {
    }

    default void onOrderListLoaded2(List<PurchaseOrdeInfo.DataBean> data, int count) {
    }

    default void onFail(String msg) {
    }

    default void onPayFail(String msg) {
    }

    default void onSubmitFail(String msg) {
    }

    default void onCancelFail(String msg) {
    }
}
