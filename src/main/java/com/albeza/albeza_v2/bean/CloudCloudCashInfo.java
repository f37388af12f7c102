package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqCloudCloudCash (header only).
 */
public class CloudCloudCashInfo extends JsonHeader implements Serializable {
}
