package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqMerchantBaseInfoCheck (header only).
 */
public class BaseInfoCheckInfo extends JsonHeader implements Serializable {
}
