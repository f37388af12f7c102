/*
 * Holds a member-list response: the same code, message, count and success envelope as the
 * member-info bean, but with data as a list of DataBean rows, one per member. Each row carries
 * profile, level and amount values as text. Getters return what was stored and setters overwrite
 * it without checks.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 会员部分
 */

public class MemberListRsBean {
    /**
     * code : 1
     * message : 操作成功
     * count :
     * data : [{"headImg":"xxx","userNo":"8799","memberNum":"12","teamLeaderFlag":"团队长","vipLevelValue":"1","vipLevelText":"普卡","currentMonthAmount":"3,181,450","rateShowName":"0.40%","directly":"1","totalAmount":"45,431,616"}]
     * success : true
     */

    private int code;
    private String message;
    /**
     * Independent of data; nothing here makes it equal data.size().
     */
    private int count;
    private boolean success;
    /**
     * Null until setData runs, so check it before iterating. getData returns the stored list
     * itself rather than a copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike the member-info DataBean, a row here uses vipLevelValue instead of vipLevel and adds
     * memberNum, currentMonthAmount and totalAmount. nickName, userName, mobileNo and inviteCode
     * are declared but do not appear in the sample above.
     */
    public static class DataBean {
        /**
         * headImg : xxx
         * userNo : 8799
         * memberNum : 12
         * teamLeaderFlag : 团队长
         * vipLevelValue : 1
         * vipLevelText : 普卡
         * currentMonthAmount : 3,181,450
         * rateShowName : 0.40%
         * directly : 1
         * totalAmount : 45,431,616
         */

        private String headImg;
        private String nickName;
        private String userName;
        private String mobileNo;
        private String inviteCode;
        private String userNo;
        private String memberNum;
        private String teamLeaderFlag;
        /**
         * The code paired with the vipLevelText label; the two are set separately.
         */
        private String vipLevelValue;
        private String vipLevelText;
        /**
         * Amounts are text with thousands separators, as in the sample 3,181,450. Remove the
         * commas to get 3181450 before calling Long.parseLong, which otherwise throws.
         */
        private String currentMonthAmount;
        /**
         * The sample holds a percentage string, 0.40%. To get a number, drop the % and parse 0.40;
         * that value is in percent, so the fraction is 0.004.
         */
        private String rateShowName;
        private String directly;
        private String totalAmount;

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public String getVipLevelValue() {
            return vipLevelValue;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public String getCurrentMonthAmount() {
            return currentMonthAmount;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public String getDirectly() {
            return directly;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public void setVipLevelValue(String vipLevelValue) {
            this.vipLevelValue = vipLevelValue;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public void setCurrentMonthAmount(String currentMonthAmount) {
            this.currentMonthAmount = currentMonthAmount;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
