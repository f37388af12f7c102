/*
 * Declares no members of its own and carries only what JsonHeader defines.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetIdCardAuthRsBean extends JsonHeader implements Serializable {
}
