package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqMergeSettleWithdraw (header only).
 */
public class MergeSettleWithdrawInfo extends JsonHeader implements Serializable {
}
