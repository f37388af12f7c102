/*
 * Adds to JsonHeader a list of entries, each pairing a bank name with a CNAPS number. The list
 * stays null until filled, and nothing limits it to one entry.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqMerchantGetBankAndCnap: bank name and CNAPS number of a card.
 */
public class BankAndCnapInfo extends JsonHeader implements Serializable {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String bank_name;
        private String cnaps_no;

        public String getBank_name() {
            return bank_name;
        }

        public String getCnaps_no() {
            return cnaps_no;
        }
    }
}
