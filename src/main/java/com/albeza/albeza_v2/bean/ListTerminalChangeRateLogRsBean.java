/*
 * Holds a list reply of change-log rows: a code, a message, a success flag, a count and a list of
 * DataBean records. Each record pairs old and new BpId and BpName values with sn, hardwareNo and
 * hardwareModel, the merchant and agent numbers, the owning company, a status and a remark, plus
 * the uptater, uptaterUserNo and uptateRole fields. startCreateTime and endCreateTime sit beside
 * createTime in every row. No field has a default, nothing here implements Serializable, and every
 * getter returns the stored value unchecked.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ListTerminalChangeRateLogRsBean {

    private int code;
    private String message;
    /**
     * success and code are independent fields; nothing here derives one from the other.
     */
    private boolean success;
    /**
     * count is kept apart from data and is never checked against data.size().
     */
    private int count;
    /**
     * Null until setData runs; the reference passed in is kept as it is.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One log row; all fields are Strings except id, an int that reads 0 when unset.
     */
    public static class DataBean {
        private String allianceNo;
        private String belongCompanyName;
        private String belongCompanyNo;
        private String createTime;
        /**
         * endCreateTime and startCreateTime are stored beside createTime with nothing linking
         * them; no check here keeps start before end or createTime inside that range.
         */
        private String endCreateTime;
        private String hardwareModel;
        private String hardwareNo;
        private int id;
        private String lastUpdateTime;
        private String merchantNo;
        /**
         * The new and old BpId and BpName fields are set separately, so a row can hold an id
         * without its name; display code should handle a null name.
         */
        private String newBpId;
        private String newBpName;
        private String oldBpId;
        private String oldBpName;
        private String outAgentNo;
        private String outMerchantName;
        private String outMerchantNo;
        private String remark;
        /**
         * sn is a String, so leading zeros survive: "00123" stays "00123", whereas an int would
         * hold 123.
         */
        private String sn;
        private String startCreateTime;
        private String status;
        /**
         * uptateRole, uptater and uptaterUserNo are independent strings, and any of them may be
         * null.
         */
        private String uptateRole;
        private String uptater;
        private String uptaterUserNo;

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public void setBelongCompanyName(String belongCompanyName) {
            this.belongCompanyName = belongCompanyName;
        }

        public String getBelongCompanyNo() {
            return belongCompanyNo;
        }

        public void setBelongCompanyNo(String belongCompanyNo) {
            this.belongCompanyNo = belongCompanyNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEndCreateTime() {
            return endCreateTime;
        }

        public void setEndCreateTime(String endCreateTime) {
            this.endCreateTime = endCreateTime;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getNewBpId() {
            return newBpId;
        }

        public void setNewBpId(String newBpId) {
            this.newBpId = newBpId;
        }

        public String getNewBpName() {
            return newBpName;
        }

        public void setNewBpName(String newBpName) {
            this.newBpName = newBpName;
        }

        public String getOldBpId() {
            return oldBpId;
        }

        public void setOldBpId(String oldBpId) {
            this.oldBpId = oldBpId;
        }

        public String getOldBpName() {
            return oldBpName;
        }

        public void setOldBpName(String oldBpName) {
            this.oldBpName = oldBpName;
        }

        public String getOutAgentNo() {
            return outAgentNo;
        }

        public void setOutAgentNo(String outAgentNo) {
            this.outAgentNo = outAgentNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getStartCreateTime() {
            return startCreateTime;
        }

        public void setStartCreateTime(String startCreateTime) {
            this.startCreateTime = startCreateTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUptateRole() {
            return uptateRole;
        }

        public void setUptateRole(String uptateRole) {
            this.uptateRole = uptateRole;
        }

        public String getUptater() {
            return uptater;
        }

        public void setUptater(String uptater) {
            this.uptater = uptater;
        }

        public String getUptaterUserNo() {
            return uptaterUserNo;
        }

        public void setUptaterUserNo(String uptaterUserNo) {
            this.uptaterUserNo = uptaterUserNo;
        }
    }
}
