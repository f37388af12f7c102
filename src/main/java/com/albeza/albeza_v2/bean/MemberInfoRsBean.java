/*
 * Holds a member-info response: an envelope with code, message, count and success wrapping one
 * DataBean of profile, level and team figures. Every DataBean value is a string, including counts,
 * amounts and times, so the bean only carries them and callers must parse before doing arithmetic
 * or comparisons. Getters return fields as stored, setters overwrite them without checks, and no
 * field has an initializer.
 */
package com.albeza.albeza_v2.bean;

/**
 * 会员部分
 */

public class MemberInfoRsBean {
    /**
     * code : 1
     * message : 操作成功
     * count :
     * data : {"headImg":"xxxx","userNo":"8799","rateShowName":"1234","createTime":"2018-03-28 15:00:00","vipLevel":"0","vipLevelText":"普卡","protectLevelShowName":"1234","endProtectDate":"2018-04-01","levelModel":"按月取现","userNode":"10028079995","beRealAuth":"已实名","realAuthTime":"2018-03-10 10:50:30","teamLeaderFlag":"团队长","teamNum":"23","merchantNum":"5","onlineTnNum":"21","offlineTnNum":"3","teamMonthAmount":"23,456,231","teamTotalAmount":"321,634,923","directly":"2","teamLowestLevel":"8","teamLowestLevelName":"8星","supportTeamConfig":"1","itocChangeUserLevelSwitch":"1"}
     * success : true
     */

    private int code;
    private String message;
    /**
     * A primitive int, so it reads 0 when unset. It is separate from data, which here is a single
     * object rather than a list.
     */
    private int count;
    /**
     * Null until setData runs, so check it before reading any member field.
     */
    private DataBean data;
    /**
     * A primitive boolean, false until set, so a freshly built bean reads as unsuccessful.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The fields nickName, userName, mobileNo and inviteCode are declared here but do not appear
     * in the sample above; every other field does.
     */
    public static class DataBean {
        /**
         * headImg : xxxx
         * userNo : 8799
         * rateShowName : 1234
         * createTime : 2018-03-28 15:00:00
         * vipLevel : 0
         * vipLevelText : 普卡
         * protectLevelShowName : 1234
         * endProtectDate : 2018-04-01
         * levelModel : 按月取现
         * userNode : 10028079995
         * beRealAuth : 已实名
         * realAuthTime : 2018-03-10 10:50:30
         * teamLeaderFlag : 团队长
         * teamNum : 23
         * merchantNum : 5
         * onlineTnNum : 21
         * offlineTnNum : 3
         * teamMonthAmount : 23,456,231
         * teamTotalAmount : 321,634,923
         * directly : 2
         * teamLowestLevel : 8
         * teamLowestLevelName : 8星
         * supportTeamConfig : 1
         * itocChangeUserLevelSwitch : 1
         */

        private String headImg;
        private String nickName;
        private String userName;
        private String mobileNo;
        private String inviteCode;
        /**
         * userNo and userNode are distinct fields, and the sample gives them different values, so
         * one cannot stand in for the other.
         */
        private String userNo;
        private String rateShowName;
        /**
         * In the sample, createTime and realAuthTime carry both a date and a time of day, while
         * endProtectDate carries a date only, so one parsing pattern does not fit all three.
         */
        private String createTime;
        /**
         * vipLevel holds the code and vipLevelText its display label. They are set independently,
         * so nothing keeps the two consistent.
         */
        private String vipLevel;
        private String vipLevelText;
        private String protectLevelShowName;
        private String endProtectDate;
        private String levelModel;
        private String userNode;
        private String beRealAuth;
        private String realAuthTime;
        private String teamLeaderFlag;
        /**
         * teamNum, merchantNum, onlineTnNum and offlineTnNum are counts held as text.
         * Integer.parseInt("23") gives 23, but the call throws on null or an empty string, so
         * check before parsing.
         */
        private String teamNum;
        private String merchantNum;
        private String onlineTnNum;
        private String offlineTnNum;
        /**
         * Amounts arrive with thousands separators, as in the sample 23,456,231, so Long.parseLong
         * on the raw text throws NumberFormatException. Remove the commas first, which gives
         * 23456231, or display the text unchanged.
         */
        private String teamMonthAmount;
        private String teamTotalAmount;
        private String directly;
        /**
         * teamLowestLevel holds the code and teamLowestLevelName the label shown for it, as with
         * vipLevel and vipLevelText. Each is set on its own.
         */
        private String teamLowestLevel;
        private String teamLowestLevelName;
        /**
         * supportTeamConfig and itocChangeUserLevelSwitch are switches carried as text. Compare
         * them with equals against the expected code, because == compares string references.
         */
        private String supportTeamConfig;
        private String itocChangeUserLevelSwitch;

        /**
         * Every getter here can return null, because no field in DataBean has an initializer.
         */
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

        public String getRateShowName() {
            return rateShowName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public String getProtectLevelShowName() {
            return protectLevelShowName;
        }

        public String getEndProtectDate() {
            return endProtectDate;
        }

        public String getLevelModel() {
            return levelModel;
        }

        public String getUserNode() {
            return userNode;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public String getRealAuthTime() {
            return realAuthTime;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public String getMerchantNum() {
            return merchantNum;
        }

        public String getOnlineTnNum() {
            return onlineTnNum;
        }

        public String getOfflineTnNum() {
            return offlineTnNum;
        }

        public String getTeamMonthAmount() {
            return teamMonthAmount;
        }

        public String getTeamTotalAmount() {
            return teamTotalAmount;
        }

        public String getDirectly() {
            return directly;
        }

        public String getTeamLowestLevel() {
            return teamLowestLevel;
        }

        public String getTeamLowestLevelName() {
            return teamLowestLevelName;
        }

        public String getSupportTeamConfig() {
            return supportTeamConfig;
        }

        public String getItocChangeUserLevelSwitch() {
            return itocChangeUserLevelSwitch;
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

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public void setProtectLevelShowName(String protectLevelShowName) {
            this.protectLevelShowName = protectLevelShowName;
        }

        public void setEndProtectDate(String endProtectDate) {
            this.endProtectDate = endProtectDate;
        }

        public void setLevelModel(String levelModel) {
            this.levelModel = levelModel;
        }

        public void setUserNode(String userNode) {
            this.userNode = userNode;
        }

        public void setBeRealAuth(String beRealAuth) {
            this.beRealAuth = beRealAuth;
        }

        public void setRealAuthTime(String realAuthTime) {
            this.realAuthTime = realAuthTime;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public void setTeamNum(String teamNum) {
            this.teamNum = teamNum;
        }

        public void setMerchantNum(String merchantNum) {
            this.merchantNum = merchantNum;
        }

        public void setOnlineTnNum(String onlineTnNum) {
            this.onlineTnNum = onlineTnNum;
        }

        public void setOfflineTnNum(String offlineTnNum) {
            this.offlineTnNum = offlineTnNum;
        }

        public void setTeamMonthAmount(String teamMonthAmount) {
            this.teamMonthAmount = teamMonthAmount;
        }

        public void setTeamTotalAmount(String teamTotalAmount) {
            this.teamTotalAmount = teamTotalAmount;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public void setTeamLowestLevel(String teamLowestLevel) {
            this.teamLowestLevel = teamLowestLevel;
        }

        public void setTeamLowestLevelName(String teamLowestLevelName) {
            this.teamLowestLevelName = teamLowestLevelName;
        }

        public void setSupportTeamConfig(String supportTeamConfig) {
            this.supportTeamConfig = supportTeamConfig;
        }

        public void setItocChangeUserLevelSwitch(String itocChangeUserLevelSwitch) {
            this.itocChangeUserLevelSwitch = itocChangeUserLevelSwitch;
        }
    }
}
