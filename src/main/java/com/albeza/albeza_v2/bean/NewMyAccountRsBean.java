/*
 * Holds an account query response with its own envelope of message, int code, int count and
 * success flag. DataBean carries the account details: a level, display names, points and several
 * balances, each balance paired with a matching ...No string. It also carries monthly income
 * figures, an invite code and a team-leader flag. Every DataBean value is a String with no
 * default, so each reads null until set. Accessors plainly read or replace fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NewMyAccountRsBean implements Serializable {

    /**
     * message : 查询成功
     * code : 200
     * data : {"vipLevel":"3","rateShowName":"月旦金磐","integralNum":"0","accountBalance":"0.00","itocBalance":"0.00","itocBalanceNo":"","profitBalance":"","profitBalanceNo":"","otherBalance":"","otherBalanceNo":"","monthIncome":"","monthTeamIncome":"","inviteCode":"6949975987","userName":"测试商家","teamLeaderFlag":"是"}
     * count : 0
     * success : true
     */

    private String message;
    /**
     * An int, so an unset code reads as 0 rather than null; the sample uses 200.
     */
    private int code;
    /**
     * Null until set; check it before calling getters on it.
     */
    private DataBean data;
    /**
     * count and success are primitives that default to 0 and false.
     */
    private int count;
    private boolean success;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Field order here differs from the sample above the class; only the names matter to the
     * accessors, not the order.
     */
    public static class DataBean implements Serializable {

        /**
         * vipLevel :
         * userName :
         * rateShowName :
         * integralNum :
         * accountBalance :
         * itocBalance :
         * itocBalanceNo :
         * profitBalance :
         * profitBalanceNo :
         * otherBalance :
         * otherBalanceNo :
         * monthIncome :
         * monthTeamIncome :
         * inviteCode :
         * teamLeaderFlag :
         */

        private String vipLevel;
        /**
         * Declared second here; in the sample userName is filled while most amounts are empty
         * strings.
         */
        private String userName;
        private String rateShowName;
        private String integralNum;
        /**
         * Amounts such as accountBalance are text like 0.00 or empty. Parse them before
         * arithmetic, and treat an empty string as a separate case from zero.
         */
        private String accountBalance;
        /**
         * itocBalance, profitBalance and otherBalance each have a matching ...No field that is
         * read and written independently; nothing here ties a pair together.
         */
        private String itocBalance;
        private String itocBalanceNo;
        private String profitBalance;
        private String profitBalanceNo;
        private String otherBalance;
        private String otherBalanceNo;
        /**
         * monthIncome and monthTeamIncome are empty in the sample, so callers must handle an empty
         * string as a real value.
         */
        private String monthIncome;
        private String monthTeamIncome;
        private String inviteCode;
        /**
         * A text flag, not a boolean. The sample value is 是 (yes), so test it by string
         * comparison.
         */
        private String teamLeaderFlag;

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getItocBalance() {
            return itocBalance;
        }

        public void setItocBalance(String itocBalance) {
            this.itocBalance = itocBalance;
        }

        public String getItocBalanceNo() {
            return itocBalanceNo;
        }

        public void setItocBalanceNo(String itocBalanceNo) {
            this.itocBalanceNo = itocBalanceNo;
        }

        public String getProfitBalance() {
            return profitBalance;
        }

        public void setProfitBalance(String profitBalance) {
            this.profitBalance = profitBalance;
        }

        public String getProfitBalanceNo() {
            return profitBalanceNo;
        }

        public void setProfitBalanceNo(String profitBalanceNo) {
            this.profitBalanceNo = profitBalanceNo;
        }

        public String getOtherBalance() {
            return otherBalance;
        }

        public void setOtherBalance(String otherBalance) {
            this.otherBalance = otherBalance;
        }

        public String getOtherBalanceNo() {
            return otherBalanceNo;
        }

        public void setOtherBalanceNo(String otherBalanceNo) {
            this.otherBalanceNo = otherBalanceNo;
        }

        public String getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(String monthIncome) {
            this.monthIncome = monthIncome;
        }

        public String getMonthTeamIncome() {
            return monthTeamIncome;
        }

        public void setMonthTeamIncome(String monthTeamIncome) {
            this.monthTeamIncome = monthTeamIncome;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }
    }
}
