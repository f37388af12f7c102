/*
 * Holds a two-part result: a header with a success flag, an error code and an error message, and a
 * body of activity settings kept as strings. Both nested classes implement Serializable, as the
 * outer class does, so the whole object graph can go through Java serialization; removing that
 * interface from either nested type would make serialization throw. getHeader() and getBody() both
 * return null on a fresh instance until their setters run, so check each for null before reading
 * its fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class HappySendAct_Info implements Serializable {

    /**
     * Null until setBody is called; the outer object creates no default body.
     */
    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Unlike BodyBean, no defaults are given here, so succeed starts false and both strings start
     * null.
     */
    public static class HeaderBean  implements Serializable{
        private String errMsg;
        private String error;
        private boolean succeed;

        public String getErrMsg() {
            return errMsg;
        }

        public String getError() {
            return error;
        }

        public boolean isSucceed() {
            return succeed;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }

    /**
     * Every field starts as an empty string, so a getter on a fresh BodyBean returns "" rather
     * than null; a setter called with null still stores null, which ends that guarantee for that
     * field.
     */
    public static class BodyBean  implements Serializable{
        private String activityNo = "";
        private String happyReturnsText = "";
        private String isAgreementSwitch = "";
        private String isNewPopUp = "";
        private String isSignAgreement = "";
        private String popUp = "";
        private String showHappySend = "";
        private String status = "";
        private String subType = "";
        private String textTip = "";
        /**
         * Flags and amounts here are all strings, so a caller that compares or calculates must
         * parse them; for example, the empty default of targetAmout makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String targetAmout = "";

        public String getActivityNo() {
            return activityNo;
        }

        public String getHappyReturnsText() {
            return happyReturnsText;
        }

        public String getIsAgreementSwitch() {
            return isAgreementSwitch;
        }

        public String getIsNewPopUp() {
            return isNewPopUp;
        }

        public String getIsSignAgreement() {
            return isSignAgreement;
        }

        public String getPopUp() {
            return popUp;
        }

        public String getShowHappySend() {
            return showHappySend;
        }

        public String getStatus() {
            return status;
        }

        public String getSubType() {
            return subType;
        }

        public String getTargetAmout() {
            return targetAmout;
        }

        public String getTextTip() {
            return textTip;
        }


        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setHappyReturnsText(String happyReturnsText) {
            this.happyReturnsText = happyReturnsText;
        }

        public void setIsAgreementSwitch(String isAgreementSwitch) {
            this.isAgreementSwitch = isAgreementSwitch;
        }

        public void setIsNewPopUp(String isNewPopUp) {
            this.isNewPopUp = isNewPopUp;
        }

        public void setIsSignAgreement(String isSignAgreement) {
            this.isSignAgreement = isSignAgreement;
        }

        public void setPopUp(String popUp) {
            this.popUp = popUp;
        }

        public void setShowHappySend(String showHappySend) {
            this.showHappySend = showHappySend;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setTargetAmout(String targetAmout) {
            this.targetAmout = targetAmout;
        }

        public void setTextTip(String textTip) {
            this.textTip = textTip;
        }
    }
}
