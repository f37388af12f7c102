/*
 * Wraps a status header around one data block describing a single order: goods, amounts, delivery,
 * payment and serial details. Nearly every value is a String, so numbers, times and statuses are
 * stored exactly as received, and any arithmetic, sorting or status check is left to the caller. A
 * handful of fields have setters and the rest can only be read through this class.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class PurchaseOrdeDetailsInfo implements Serializable {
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

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A code and its readable name are stored side by side; nothing keeps them consistent, so
         * changing one does not update the other.
         */
        private String cashMode;
        private String cashModeName;
        private String color;
        /**
         * The three time fields are plain text with no format enforced, so comparing them as
         * strings only orders them correctly if the text sorts that way.
         */
        private String createTime;
        private String deliverTime;
        private String distributionMode;
        /**
         * All money fields are strings; totalPrice is not computed from price and num here, so
         * nothing guarantees that, for example, price 10.00 and num 2 give totalPrice 20.00.
         */
        private String freightCharges;
        private String goodsName;
        private String goodsType;
        private String logisticsCompanyName;
        private String logisticsOrderNo;
        private String mainImg;
        private String num;
        private String orderNo;
        /**
         * No set of allowed status values is defined in this class, so any text the reply carries
         * is kept.
         */
        private String orderStatus;
        private String payType;
        private String price;
        /**
         * Receiver name, phone and address sit in plain fields and are written out with the rest
         * of the object when it is serialized.
         */
        private String receiveAddress;
        private String receiver;
        private String receiverPhone;
        private String size;
        /**
         * Only one serial number is held; hasMoreSn merely signals that others exist, and the
         * class has no list to carry them.
         */
        private String sn;
        private String totalPrice;
        private String transAmount;
        private String transIntegral;
        private String transTime;
        /**
         * Defaults to false, so a reply without this flag reads as having a single serial number.
         */
        private boolean hasMoreSn;

        public String getCashMode() {
            return cashMode;
        }

        public String getCashModeName() {
            return cashModeName;
        }

        public String getColor() {
            return color;
        }

        /**
         * Six fields in this block have setters: color, goodsName, goodsType, num, orderNo and
         * payType; every other field is read-only here.
         */
        public void setColor(String color) {
            this.color = color;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public String getDistributionMode() {
            return distributionMode;
        }

        public String getFreightCharges() {
            return freightCharges;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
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

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPrice() {
            return price;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getSize() {
            return size;
        }

        public String getSn() {
            return sn;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getTransIntegral() {
            return transIntegral;
        }

        public String getTransTime() {
            return transTime;
        }

        public boolean isHasMoreSn() {
            return hasMoreSn;
        }
    }
}
