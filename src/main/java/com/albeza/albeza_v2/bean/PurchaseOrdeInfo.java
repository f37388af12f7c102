/*
 * Holds a reply whose data is a list of order summaries, each with buyer, goods, quantity, price
 * and point amounts stored as text. The count header is an int kept apart from the list, so
 * nothing here keeps it equal to data.size(); a caller paging through results must decide which of
 * the two to trust.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class PurchaseOrdeInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * Null until set, so callers must handle a missing list separately from an empty one before
     * reading entries.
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
        /**
         * Buyer name and invite code are free text; the invite code can be overwritten through its
         * setter, but the name cannot.
         */
        private String buyerUserName;
        private String cashMode;
        private String createTime;
        private String goodsName;
        private String inviteCode;
        private String mainImg;
        private String num;
        private String orderNo;
        private String orderStatus;
        private String price;
        /**
         * Two separate point totals kept as strings; neither is derived from price or num here, so
         * any sum or check needs parsing.
         */
        private String totalIntegral;
        private String transIntegral;

        public String getBuyerUserName() {
            return buyerUserName;
        }

        public String getCashMode() {
            return cashMode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        /**
         * Four fields per entry are writable here: goodsName, inviteCode, num and orderNo; the
         * others stay as filled.
         */
        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public String getTransIntegral() {
            return transIntegral;
        }
    }
}
