package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqMerchantRegAgeScope (header only).
 */
public class RegAgeScopeInfo extends JsonHeader implements Serializable {
}
