/*
 * Holds a reply whose data is one Data summary with a total amount, a count and a list of ListBean
 * records, each giving amount, creation time, service name and transaction type. ListBean is
 * declared directly in this class, not inside Data, though Data's list is the only place here that
 * holds it.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class MyProfitDetailsInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private Data data;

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

    public int getCount() {
        return count;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String amount;
        /**
         * Distinct from the header's int count: this one is a String inside Data, and the two are
         * independent fields, so each must be read from its own level.
         */
        private String count;
        private List<ListBean> list;

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The list object is stored as given, not copied, so later changes to the passed list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ListBean implements Serializable {
        private String amount;
        private String createTime;
        private String serviceName;
        private String transType;

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getTransType() {
            return transType;
        }
    }
}
