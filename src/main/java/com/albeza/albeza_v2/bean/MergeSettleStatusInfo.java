/*
 * Extends JsonHeader with a body holding one status string.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqMergeSettleStatus: status "1" shows the merged-settlement entry.
 */
public class MergeSettleStatusInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        /**
         * Compare with "1".equals(status) so that a null status reads as not shown rather than
         * throwing.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
