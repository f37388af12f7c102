/*
 * Carries one page of on-chain account records: the common status fields plus a list of entries,
 * each with a chain transaction id and a creation time.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqAccountChainList: one page of account records put on chain.
 */
public class AccountChainListRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    /**
     * count is a separate field; nothing here ties it to data.size().
     */
    private int count;
    /**
     * Here data is the list itself, unlike the single-object replies. It stays null unless parsing
     * or setData fills it.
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

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String chainTxId;
        private String createTime;

        public String getChainTxId() {
            return chainTxId;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
