package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqClickMenu (header only).
 */
public class ClickMenuRsBean extends JsonHeader implements Serializable {
}
