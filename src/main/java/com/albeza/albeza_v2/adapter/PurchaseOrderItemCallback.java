package com.albeza.albeza_v2.adapter;

import android.view.View;

/**
 * 采购订单列表条目的回调
 */
public class PurchaseOrderItemCallback {

    /**
     * 订单条目上的点击
     */
    public interface OnOrderClickListener extends View.OnClickListener {
    }
}
