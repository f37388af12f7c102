/*
 * Holds a terminal-detail response: a status code, a count, a message and a success flag wrap one
 * DataBean that describes a single terminal. That DataBean in turn owns a list of
 * StandardRewardListBean entries. No method computes anything: each getter returns its field as
 * stored and each setter overwrites it, so the object is filled field by field, by hand or by a
 * mapper that follows the getX/setX/isX naming, and then read. Every detail value, including
 * amounts, counts, times and status codes, is kept as a String, so callers must parse and compare
 * them themselves. Fields never set stay null, or 0 and false for the top-level primitives.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 终端详情
 */

public class ShowTerminalDetailRsBean
{

    /**
     * Primitive int, so a response that never sets the code reads back as 0, which a caller cannot
     * tell apart from a real code of 0.
     */
    private int code;
    /**
     * Also a primitive int defaulting to 0; nothing in this class relates it to the size of
     * standardRewardList.
     */
    private int count;
    /**
     * Null until setData is called, so readers must null-check getData() before reaching any
     * terminal field.
     */
    private DataBean data;
    private String message;
    /**
     * Read through isSuccess rather than getSuccess, the JavaBean form for boolean properties, so
     * a convention-based mapper still sees a property named success.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static, so it can be created without an enclosing ShowTerminalDetailRsBean instance; a
     * non-static inner class would need one, and a reflective mapper could not build it on its
     * own.
     */
    public static class DataBean {

/**
 * status, activeStatus and useStatus are three independent strings; no code here derives one from
 * another or keeps them consistent.
 */
private String status;
private String activeTime;//激活时间
private String sn;//机具SN号
private String sourceType;
/**
 * Kept as the raw code string, so a check against a code must compare strings such as
 * "3".equals(...), not ints; nothing here restricts the value to the listed codes.
 */
private String standardStatus;//首刷返现是否达标状态(1:维护 ; 2:无要求 ; 3:需达标):
private String hardwareModel;
private String beRepeat;
private String changeActivity;
private String belongCompanyName;//终端被领用公司
private String belongCompanyNo;
private String merchantNo;
/**
 * targetTransAmount and transAmount are both Strings, so measuring progress toward the target
 * means parsing both first. Comparing them as text gives wrong orderings: "600".compareTo("5000")
 * is positive because '6' sorts after '5', even though 600 is less than 5000.
 */
private String targetTransAmount;
private String receiveTime;
private String merchantCreateTime;
private String outMerchantNo;//商户号
/**
 * The property name is bingTime as written; its accessors are getBingTime/setBingTime, so any
 * name-keyed mapping expects that exact spelling.
 */
private String bingTime;//绑定时间
private String activityName;
private String activityNo;
private String activeStatus;
private String examineCycle;
private String useStatus;
private String transAmount;
private String allianceNo;
/**
 * The terminal-level examineEndTime and examineCycle are separate copies from the fields of the
 * same name in each StandardRewardListBean; nothing here keeps them in step.
 */
private String examineEndTime;
private String changeRate;
private String transCount;
private String outMerchantName;
/**
 * Null until set, since no empty list is created, so iterating getStandardRewardList() needs a
 * null check. The setter stores the caller's list reference and the getter returns it directly, so
 * later changes to that list are visible through this bean.
 */
private List<StandardRewardListBean> standardRewardList;


    public String getStatus() {
        return status;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getStandardStatus() {
        return standardStatus;
    }

    public void setStandardStatus(String standardStatus) {
        this.standardStatus = standardStatus;
    }

    public String getHardwareModel() {
        return hardwareModel;
    }

    public void setHardwareModel(String hardwareModel) {
        this.hardwareModel = hardwareModel;
    }

    public String getBeRepeat() {
        return beRepeat;
    }

    public void setBeRepeat(String beRepeat) {
        this.beRepeat = beRepeat;
    }

    public String getChangeActivity() {
        return changeActivity;
    }

    public void setChangeActivity(String changeActivity) {
        this.changeActivity = changeActivity;
    }

    public String getBelongCompanyName() {
        return belongCompanyName;
    }

    public void setBelongCompanyName(String belongCompanyName) {
        this.belongCompanyName = belongCompanyName;
    }

    public String getBelongCompanyNo() {
        return belongCompanyNo;
    }

    public void setBelongCompanyNo(String belongCompanyNo) {
        this.belongCompanyNo = belongCompanyNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getTargetTransAmount() {
        return targetTransAmount;
    }

    public void setTargetTransAmount(String targetTransAmount) {
        this.targetTransAmount = targetTransAmount;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getMerchantCreateTime() {
        return merchantCreateTime;
    }

    public void setMerchantCreateTime(String merchantCreateTime) {
        this.merchantCreateTime = merchantCreateTime;
    }

    public String getOutMerchantNo() {
        return outMerchantNo;
    }

    public void setOutMerchantNo(String outMerchantNo) {
        this.outMerchantNo = outMerchantNo;
    }

    public String getBingTime() {
        return bingTime;
    }

    public void setBingTime(String bingTime) {
        this.bingTime = bingTime;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getExamineCycle() {
        return examineCycle;
    }

    public void setExamineCycle(String examineCycle) {
        this.examineCycle = examineCycle;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getAllianceNo() {
        return allianceNo;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public String getExamineEndTime() {
        return examineEndTime;
    }

    public void setExamineEndTime(String examineEndTime) {
        this.examineEndTime = examineEndTime;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public void setChangeRate(String changeRate) {
        this.changeRate = changeRate;
    }

    public String getTransCount() {
        return transCount;
    }

    public void setTransCount(String transCount) {
        this.transCount = transCount;
    }

    public String getOutMerchantName() {
        return outMerchantName;
    }

    public void setOutMerchantName(String outMerchantName) {
        this.outMerchantName = outMerchantName;
    }

    public String getOutAgentNo() {
        return outAgentNo;
    }

    public void setOutAgentNo(String outAgentNo) {
        this.outAgentNo = outAgentNo;
    }

    /**
     * Declared after its accessors. Java fields are in scope across the whole class regardless of
     * position, so this placement changes nothing at runtime.
     */
    private String outAgentNo;//转出代理商编号
    private String hardwareNo;

    public String getHardwareNo() {
        return hardwareNo;
    }

    public void setHardwareNo(String hardwareNo) {
        this.hardwareNo = hardwareNo;
    }

    public List<StandardRewardListBean> getStandardRewardList() {
        return standardRewardList;
    }

    public void setStandardRewardList(List<StandardRewardListBean> standardRewardList) {
        this.standardRewardList = standardRewardList;
    }

    /**
     * Static and nested inside DataBean, so its full name is
     * ShowTerminalDetailRsBean.DataBean.StandardRewardListBean, and each element can be
     * constructed without any enclosing instance.
     */
    public static class StandardRewardListBean {


        private String activityNo;//达标编号
        private String activityName;//达标名称
        private String standardTime;//达标日期
        private String standardStatus;//达标状态
        private String require;//考核日度
        private String transAmount;//达标交易额
        /**
         * Stored as a code string, so callers must compare it as text, for example
         * "2".equals(getExamineType()).
         */
        private String examineType;//审核类型    ；1 : 固定时长 ; 2 : 滚动时长
        private String examineEndTime;//审核截止时间
        private String targetTransAmount;//目标交易额
        /**
         * Nothing in this class ties examineCycle to examineType or validates the pair; any rule
         * that reads one code in light of the other has to live with the caller.
         */
        private String examineCycle;//审核周期 审核类型：固定时长时，0：押金，1：按月，2：按有效天数，3：按时 按时类型：滚动时长时  1：立即，2：24小时
        /**
         * Unlike examineEndTime, this start time has no counterpart on DataBean, so a reward
         * entry's start time is only available here.
         */
        private String examineStartTime;
        /**
         * Kept as a code string like the other status fields; an unknown or missing code is stored
         * unchanged, or stays null.
         */
        private String censusType;//计算口径 0:自主刷卡量 1:分润 2:入网量 3:未定 4:后台APP
        /**
         * The first-registration and repeat-registration rewards each come as an amount string and
         * an integral string, four independent values in all; none is derived from another.
         */
        private String firstRegistOwnselfAmount;//首机自主返现金额
        private String firstRegistOwnselfIntegral;//首机自主返现积分
        private String repeatRegistOwnselfAmount;//重机自机返现金额
        private String repeatRegistOwnselfIntegral;//重机自主返积分
        private String rewardRemark;//奖励备注

        public String getCensusType() {
            return censusType;
        }

        public void setCensusType(String censusType) {
            this.censusType = censusType;
        }

        public String getFirstRegistOwnselfAmount() {
            return firstRegistOwnselfAmount;
        }

        public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
            this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
        }

        public String getFirstRegistOwnselfIntegral() {
            return firstRegistOwnselfIntegral;
        }

        public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
            this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
        }

        public String getRepeatRegistOwnselfAmount() {
            return repeatRegistOwnselfAmount;
        }

        public void setRepeatRegistOwnselfAmount(String repeatRegistOwnselfAmount) {
            this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
        }

        public String getRepeatRegistOwnselfIntegral() {
            return repeatRegistOwnselfIntegral;
        }

        public void setRepeatRegistOwnselfIntegral(String repeatRegistOwnselfIntegral) {
            this.repeatRegistOwnselfIntegral = repeatRegistOwnselfIntegral;
        }

        public String getRewardRemark() {
            return rewardRemark;
        }

        public void setRewardRemark(String rewardRemark) {
            this.rewardRemark = rewardRemark;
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

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getRequire() {
            return require;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getExamineType() {
            return examineType;
        }

        public void setExamineType(String examineType) {
            this.examineType = examineType;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public String getExamineStartTime() {
            return examineStartTime;
        }

        public void setExamineStartTime(String examineStartTime) {
            this.examineStartTime = examineStartTime;
        }
    }
    }
}
