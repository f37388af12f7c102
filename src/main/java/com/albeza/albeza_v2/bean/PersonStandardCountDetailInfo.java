/*
 * Holds a personal standard-count detail response: message, int code, a String count, a success
 * flag and a list of Data rows. Each Data row keeps a hardware number and model, an active serial,
 * an examine cycle, an activity number and name, and a standard time. All of these are Strings
 * that start empty. Unlike MountAchievementInfo, count here is a String, so numeric use needs
 * parsing.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人达标明细个数 bean
 */
public class PersonStandardCountDetailInfo implements Serializable {

    /**
     * message : 团队达标明细成功
     * code : 200
     * data : [{"receiveInvite":0,"receiveDate":0,"assessBeginTime":0,"receiveAchievement":0,"receiveMode":0,"receiveBrush":0,"activeTime":0,"tradeState":0,"receiveCollect":0,"isEffective":false,"terminalNumber":0,"receiveExamine":0,"memberName":0,"updationState":0,"examineCycle":1,"lastMonthAmount":0,"loanState":0,"secondActiveEach":0,"isSecondActive":0,"lastMonthPeoples":0,"memberTel":0,"lastMonthSpace":0,"tradeCount":0,"updationTime":0,"transactionTime":0,"receiveActivity":0,"activityName":"超级惠8-7(测试)","activeState":"1","receiveRepayment":0,"receiveCount":0,"hardwareType":0,"transactionAmount":0,"loanTime":0,"standardTime":"2018-09-15"},{"receiveInvite":0,"receiveDate":0,"assessBeginTime":0,"receiveAchievement":0,"receiveMode":0,"receiveBrush":0,"activeTime":0,"tradeState":0,"receiveCollect":0,"isEffective":false,"terminalNumber":0,"receiveExamine":0,"memberName":0,"updationState":0,"examineCycle":1,"lastMonthAmount":0,"loanState":0,"secondActiveEach":0,"isSecondActive":0,"lastMonthPeoples":0,"memberTel":0,"lastMonthSpace":0,"tradeCount":0,"updationTime":0,"transactionTime":0,"receiveActivity":0,"activityName":"超级惠8-8","activeState":"1","receiveRepayment":0,"receiveCount":0,"hardwareType":0,"transactionAmount":0,"loanTime":0,"standardTime":"2018-09-20"}]
     * count : 11
     * success : true
     */

    private String message;
    private int code;
    /**
     * Held as a String although the sample shows 11; guard against null or non-digit text before
     * calling Integer.parseInt.
     */
    private String count;
    private boolean success;
    /**
     * Null until set; each element is one Data row.
     */
    private List<Data> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Every field starts as an empty string, so a new row's getters return an empty string rather
     * than null unless a setter is passed null.
     */
    public static class Data implements Serializable{
        private String hardwareNo = "";
        private String hardwareModel = "";
        private String activeSn = "";
        /**
         * A String here, although the sample rows carry examineCycle as the number 1.
         */
        private String examineCycle = "";
        private String activityNo = "";
        private String activityName = "";
        /**
         * Date text in yyyy-MM-dd form in the sample; for strings of that fixed form, plain string
         * comparison orders them chronologically.
         */
        private String standardTime = "";

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getActiveSn() {
            return activeSn;
        }

        public void setActiveSn(String activeSn) {
            this.activeSn = activeSn;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getStandardTime() {
            return standardTime;
        }

        public void setStandardTime(String standardTime) {
            this.standardTime = standardTime;
        }
    }
}
