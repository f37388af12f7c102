/*
 * Holds one page of coupon entries. Body pairs a list of ListInfo rows with a totalPage count, and
 * Data is empty. Every ListInfo value is kept as a String, including amounts, counts and times, so
 * any arithmetic or time comparison needs the caller to parse it first. body, data and Body.list
 * start as null, while every ListInfo field starts as "". Body and ListInfo are Serializable, but
 * the outer class declares no such interface here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class CouponEnterListInfo extends JsonHeader {


    /**
     * Returns null until setBody runs or the field is otherwise filled, so guard before calling
     * getList or getTotalPage on it.
     */
    public Body getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * body : {"list":[{"orderNo":"CT160897107617221412","type":"10","couponNo":"16089709892374661856","couponType":"1","couponEntryType":"1","couponCode":"ddd","cancelVerificationCode":"0","tid":"value2","sid":"value2","balance":"90.00","usedCount":"2","faceValue":"100","endTime":"2020-12-28 16:16:59","createTime":"2020-12-25 16:16:59","startTime":"2020-12-25 16:16:59","cancelVerificationName":"核销码首次使用后失效","couponTypeName":"代金券","couponName":"代金券","couponExplain":"满0元可用"}],"totalPage":1}
     */

    private Body body;
    /**
     * data : {}
     */

    private Data data;

    /**
     * Serializable, and its rows are Serializable too, so a whole Body can be written out with
     * standard Java serialization as long as the List implementation assigned to it is
     * serializable.
     */
    public static class Body implements Serializable {
        /**
         * Returns the stored reference, not a copy, and it is null until a list is assigned; check
         * for null before iterating or calling size().
         */
        public List<ListInfo> getList() {
            return list;
        }

        /**
         * A primitive int, so it is 0 rather than null when nothing sets it; an unfilled Body
         * therefore reports zero pages.
         */
        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Keeps the caller's list object itself, so later changes to that list show up through
         * getList.
         */
        public void setList(List<ListInfo> list) {
            this.list = list;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * orderNo : CT160897107617221412
         * type : 10
         * couponNo : 16089709892374661856
         * couponType : 1
         * couponEntryType : 1
         * couponCode : ddd
         * cancelVerificationCode : 0
         * tid : value2
         * sid : value2
         * balance : 90.00
         * usedCount : 2
         * faceValue : 100
         * endTime : 2020-12-28 16:16:59
         * createTime : 2020-12-25 16:16:59
         * startTime : 2020-12-25 16:16:59
         * cancelVerificationName : 核销码首次使用后失效
         * couponTypeName : 代金券
         * couponName : 代金券
         * couponExplain : 满0元可用
         */

        private List<ListInfo> list;
        private int totalPage;

        /**
         * One coupon row. Each of its nineteen String fields starts as "", so a value that never
         * arrives reads as an empty string; only passing null to a setter makes a getter return
         * null.
         */
        public static class ListInfo implements Serializable {
            /**
             * Text such as "90.00" in the field comment, or "" by default; Double.parseDouble and
             * new BigDecimal both throw NumberFormatException on "", so test for empty before
             * parsing.
             */
            public String getBalance() {
                return balance;
            }

            public String getCancelVerificationCode() {
                return cancelVerificationCode;
            }

            public String getCancelVerificationName() {
                return cancelVerificationName;
            }

            public String getCouponCode() {
                return couponCode;
            }

            /**
             * A code kept as text and compared as text, so "1" and "01" count as different values.
             */
            public String getCouponEntryType() {
                return couponEntryType;
            }

            public String getCouponExplain() {
                return couponExplain;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCouponNo() {
                return couponNo;
            }

            /**
             * Also a code held as a String; compare it with equals, since == on strings tests
             * identity, not content.
             */
            public String getCouponType() {
                return couponType;
            }

            public String getCouponTypeName() {
                return couponTypeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Like createTime and startTime, this follows a fixed "yyyy-MM-dd HH:mm:ss" layout in
             * the field comment; because every part is zero-padded and fixed width, two such
             * strings sort in time order even when compared as plain text.
             */
            public String getEndTime() {
                return endTime;
            }

            /**
             * The field comment shows "100" with no decimals, while balance shows two decimal
             * places, so the two amounts are not guaranteed to share a format; parse both before
             * comparing them.
             */
            public String getFaceValue() {
                return faceValue;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getSid() {
                return sid;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTid() {
                return tid;
            }

            public String getType() {
                return type;
            }

            /**
             * A count stored as text ("2" in the field comment); convert it with Integer.parseInt
             * before doing arithmetic, and handle the "" default first.
             */
            public String getUsedCount() {
                return usedCount;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCancelVerificationCode(String cancelVerificationCode) {
                this.cancelVerificationCode = cancelVerificationCode;
            }

            public void setCancelVerificationName(String cancelVerificationName) {
                this.cancelVerificationName = cancelVerificationName;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public void setCouponEntryType(String couponEntryType) {
                this.couponEntryType = couponEntryType;
            }

            public void setCouponExplain(String couponExplain) {
                this.couponExplain = couponExplain;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setCouponNo(String couponNo) {
                this.couponNo = couponNo;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public void setCouponTypeName(String couponTypeName) {
                this.couponTypeName = couponTypeName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFaceValue(String faceValue) {
                this.faceValue = faceValue;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUsedCount(String usedCount) {
                this.usedCount = usedCount;
            }

            /**
             * Starts as "", as do all the fields below it.
             */
            private String orderNo = "";
            private String type = "";
            private String couponNo = "";
            private String couponType = "";
            private String couponEntryType = "";
            private String couponCode = "";
            private String cancelVerificationCode = "";
            private String tid = "";
            private String sid = "";
            private String balance = "";
            private String usedCount = "";
            private String faceValue = "";
            private String endTime = "";
            private String createTime = "";
            private String startTime = "";
            private String cancelVerificationName = "";
            private String couponTypeName = "";
            private String couponName = "";
            private String couponExplain = "";
        }
    }

    /**
     * Declares no fields, so it can hold nothing; any values sent under data are not kept on this
     * type.
     */
    public static class Data {
    }
}
