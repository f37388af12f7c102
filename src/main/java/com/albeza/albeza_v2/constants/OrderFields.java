/*
 * String keys for order attributes, each value written in upper snake case.
 */
package com.albeza.albeza_v2.constants;

/**
 * 订单字段 Key
 */
public class OrderFields {
    public static final String orderTypeCodeKey = "ORDER_TYPE_CODE";
    public static final String orderServiceCodeKey = "ORDER_SERVICE_CODE";
    // 回复状态
    public static final String replyStatusCodeKey = "REPLY_STATUS_CODE";
    // 处理状态
    public static final String orderDealStatusKey = "ORDER_DEAL_STATUS";
    // 付款方式
    public static final String payMethodTypeKey = "PAY_METHOD_TYPE";
    // 交易状态
    public static final String transStatusKey = "TRANS_STATUS";
    // 回复结果
    public static final String orderReplyResultKey = "ORDER_REPLY_RESULT";

    public @interface OrderFieldMarker {}
}
