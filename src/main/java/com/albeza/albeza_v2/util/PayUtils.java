package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.common.lib.utils.ToastUtils;

/**
 * Stand-in for the external payment service that a TO_PAY order is handed to (现付订单去收银台支付).
 * That service can't be had here, so nothing is paid: the order stays unpaid, as PayModeAct's
 * query of the order then shows.
 */
public class PayUtils {

    public static void pay(Context context, String orderNo, String payType) {
        ToastUtils.show(context, "支付服务不可用，订单未支付");
    }
}
