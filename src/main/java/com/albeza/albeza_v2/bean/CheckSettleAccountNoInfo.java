package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqMerchantCheckSettleAccountNo: the bank of the settlement card.
 */
public class CheckSettleAccountNoInfo extends JsonHeader implements Serializable {
    private String body;

    public String getBody() {
        return body;
    }
}
