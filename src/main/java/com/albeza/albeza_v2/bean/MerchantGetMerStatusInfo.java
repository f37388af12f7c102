/*
 * Carries a reply built on JsonHeader whose body gathers one merchant's agent, package id, legal
 * person name and ID number, a count, the type, the status, and the status of a type change. The
 * class implements Serializable alongside JsonHeader, and its Body does too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

//得到商户号对应的商户状态
public class MerchantGetMerStatusInfo extends JsonHeader implements Serializable {

    /**
     * body itself starts null, even though every field inside Body starts empty.
     */
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {

        /**
         * Each String here starts empty, so getters return "" rather than null until a setter
         * runs. A setter can still store null.
         */
        private String agentNo = "";
        /**
         * bpId is a String here, while ContentBean in MerchantGetProductInfo keeps bp_id as an
         * int, so matching the two needs a conversion.
         */
        private String bpId = "";//服务套餐id
        private String lawyer = "";//法人姓名
        private String idCardNo = "";//法人身份证号
        /**
         * luckCount is held as text, not a number, so it needs parsing before any arithmetic. An
         * unset value is "", which does not parse as a number.
         */
        private String luckCount = "";
        private String merchantType = "";//商户类型
        private String status = "";//商户状态
        private String modifyMerchantTypeStatus = "";//修改商户类型状态

        public String getAgentNo() {
            return agentNo;
        }

        public String getBpId() {
            return bpId;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getLawyer() {
            return lawyer;
        }

        public String getLuckCount() {
            return luckCount;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public String getModifyMerchantTypeStatus() {
            return modifyMerchantTypeStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setLawyer(String lawyer) {
            this.lawyer = lawyer;
        }

        public void setLuckCount(String luckCount) {
            this.luckCount = luckCount;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public void setModifyMerchantTypeStatus(String modifyMerchantTypeStatus) {
            this.modifyMerchantTypeStatus = modifyMerchantTypeStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
