package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqaddUserFeedback (header only).
 */
public class AddUserFeedbackRsBean extends JsonHeader implements Serializable {
}
