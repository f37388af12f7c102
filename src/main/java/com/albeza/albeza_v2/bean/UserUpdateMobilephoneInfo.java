package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class UserUpdateMobilephoneInfo extends JsonHeader implements Serializable {
}
