package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqUpdateMerMergeSwitch (header only).
 */
public class UpdateMerMergeSwitchInfo extends JsonHeader implements Serializable {
}
