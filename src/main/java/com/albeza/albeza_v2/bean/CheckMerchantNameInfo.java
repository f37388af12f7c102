package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqMerchantCheckMerName (header only).
 */
public class CheckMerchantNameInfo extends JsonHeader implements Serializable {
}
