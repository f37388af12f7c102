package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ProfitDetailsDataRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;
        private String totalAmount;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public static class ListBean implements Serializable {
            private String amount;
            private String chainTxId;
            private String createTime;
            private String hisNo;
            private String serviceTypeValue;
            private String transType;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getChainTxId() {
                return chainTxId;
            }

            public void setChainTxId(String chainTxId) {
                this.chainTxId = chainTxId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getHisNo() {
                return hisNo;
            }

            public void setHisNo(String hisNo) {
                this.hisNo = hisNo;
            }

            public String getServiceTypeValue() {
                return serviceTypeValue;
            }

            public void setServiceTypeValue(String serviceTypeValue) {
                this.serviceTypeValue = serviceTypeValue;
            }

            public String getTransType() {
                return transType;
            }

            public void setTransType(String transType) {
                this.transType = transType;
            }
        }
    }
}
