package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqMerchantCheckRegistIsExclusion (header only).
 */
public class CheckRegistIsExclusionInfo extends JsonHeader implements Serializable {
}
