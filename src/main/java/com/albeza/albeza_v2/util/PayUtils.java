package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.albeza.common.lib.utils.ToastUtils;

/**
 * 现付订单（支付方式 TO_PAY）去收银台支付：在浏览器中打开后台收银台页面，带订单号和支付方式；
 * 用户回到 App 后由 PayModeAct.onResume 查询订单的支付结果
 */
public class PayUtils {

    public static void pay(Context context, String orderNo, String payType) {
        String url = ApiUrlProvider.getBaseUrl() + "pay/cashier?orderNo=" + Uri.encode(orderNo)
                + "&payType=" + Uri.encode(payType);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("无法打开支付页面");
        }
    }
}
