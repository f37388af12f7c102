/*
 * Holds a login response in three nested parts: a Body with account, merchant and feature-switch
 * values, a Data part with no fields, and a Header with a success flag and error text. Every class
 * is a plain Serializable bean. Getters return fields as stored and setters overwrite them without
 * checks, so a caller fills an instance through the setters or a mapper and then reads it back. No
 * state is shared between instances, and no call order is required except that a part must be set
 * before it is read.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so the Java runtime computes one
 * from each class's structure. Adding, removing or retyping a field therefore makes instances
 * serialized before the change fail to deserialize.
 */
public class LoginInfo implements Serializable {
        /**
         * All three parts start as null, so getBody, getData and getHeader return null until the
         * matching setter runs, and callers must check before dereferencing.
         */
        private LoginInfo.Body body;
        private LoginInfo.Data data;
        private LoginInfo.Header header;

        public LoginInfo.Body getBody() {
            return body;
        }

        public LoginInfo.Data getData() {
            return data;
        }

        public LoginInfo.Header getHeader() {
            return header;
        }

        /**
         * Stores the reference rather than a copy, so later changes made through the same Body
         * object show through getBody.
         */
        public void setBody(LoginInfo.Body body) {
            this.body = body;
        }

        public void setData(LoginInfo.Data data) {
            this.data = data;
        }

        public void setHeader(LoginInfo.Header header) {
            this.header = header;
        }

    /**
     * Every String field except id starts as the empty string and every boolean as false, so a new
     * Body that is never filled returns "" or false rather than null. The setters store null as
     * given, so these defaults hold only until a setter or mapper writes null.
     */
    public static class Body implements Serializable {
        /**
         * Has no initializer, unlike the other String fields, so it is null on a fresh Body until
         * setId runs.
         */
        private String id;
        private String user_id = "";
        private String user_name = "";
        //刷脸昵称
        private String merchantName="";
        private String mobilephone = "";
        private String update_pwd_time = "";
        private String team_id = "";
        private String create_time = "";
        private String email = "";
        private String manage_pwd = "";
        private String second_user_node = "";
        private String register_code = "";
        /**
         * Counts and codes are kept as text. Integer.parseInt("") throws NumberFormatException, so
         * parsing this or ocrFailNumber on the "" default fails; check for a non-empty value
         * first.
         */
        private String wrong_password_count = "";
        private String lock_time = "";
        /**
         * Each cipher field sits beside a plain counterpart (user_name, mobilephone, email). Each
         * field of a pair is set independently, so nothing here keeps the two in step.
         */
        private String user_name_cipher = "";
        private String mobilephone_cipher = "";
        private String email_cipher = "";
        private String entity_id = "";
        private String status = "";
        private String manage = "";
        /**
         * Flags held as strings must be compared by content. "1".equals(getVipYxShow()) is false
         * for both the "" default and null, while == on strings compares references and can fail
         * even when the text matches.
         */
        private String vipYxShow = "";  //value 0代表不需要显示，value 1 代表需要显示
        private String agentControl = "";   //是否支持集团管控 传 1代表支持，传 0代表不支持
        private String showService = "";    //控制服务入口开关 
        private String showVipScore = "";   //v豆入口开关 传 1 不显示 传 0 显示
        private String luckShow = "";//控制是否显示幸运大转盘
        /**
         * A primitive boolean, so a value that is never set reads as false, the same as an
         * explicit false.
         */
        private boolean pay_pwd=false;   //是否设置支付密码
        private boolean showSurveyMenu=false;   //满意度调查入口开关 false关闭 true打开
        private boolean showSurveyRedDot=false;  //满意度调查新功能红点提示
        //控制是否显示商圈信息
        private String businessNo = "";    //businessNo  有为空字符串，无为null
        //获取V豆系统key
        private String vipScoreKey = "";
        //区域代理商->管理模式开通区代的推广指引开关 1 显示 0 不显示
        private boolean showVipScoreGuide=false;
        //溢出款 状态0:不显示 1:显示
        private String spillOverStatus = "";
        //是否显示定位获取服务地址
        private String showLocation = "";
        //ocr识别失败次数(大于1次,提示用户扫描行驶证) 0为无需提示
        private String ocrFailNumber = "";
        private String short_token="";
        /**
         * Reached only through getLong_token and setLong_token. The property name derived from the
         * accessors is therefore long_token, while the field is named String_token, so a mapper
         * that binds by field name and one that binds by accessor name use different keys for this
         * value.
         */
        private String String_token = "";
        private String authCode = "";
        //下拉是否显示进件
        private String merStatus = "";
        //是否需要显示提示(0:不显示;1:显示)   展示数字1
        private String isReexamineTip = "";
        //提示信息 isReexamineTip = 1 时，展示此文字
        private String reexamineTipMsg = "";
        //商户类型 0000-商户 0001-业务员 0002-员工 0003代理商 0004线下员工 传数字
        private String bp_type = "";
        //商户状态：
        //        0、未进件；
        //        1、进件审核中；
        //        2、进件成功；
        //        3、驳回；
        //        4、解约审核中；
        //        5、解约成功；
        //        6、停用中；
        //        7、待补件；
        //        8、进件中；
        //        9、待激活；
        private String merchantStatus = "";
        private String agent_no = "";
        private String one_agent_no = "";

        private String riskControl = "";//风控状态值 0服务正常 1谨慎验证 2完成实名认证 3限制交易

        public String getAgentControl() {
            return agentControl;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public String getAuthCode() {
            return authCode;
        }

        public String getBp_type() {
            return bp_type;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEmail() {
            return email;
        }

        public String getEmail_cipher() {
            return email_cipher;
        }

        public String getEntity_id() {
            return entity_id;
        }

        public String getId() {
            return id;
        }

        public String getIsReexamineTip() {
            return isReexamineTip;
        }

        public String getLock_time() {
            return lock_time;
        }

        /**
         * Returns the value stored by setLong_token. short_token is a separate field, and neither
         * token's setter touches the other.
         */
        public String getLong_token() {
            return String_token;
        }

        public String getLuckShow() {
            return luckShow;
        }

        public String getManage() {
            return manage;
        }

        public String getManage_pwd() {
            return manage_pwd;
        }

        public String getMerStatus() {
            return merStatus;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getMobilephone_cipher() {
            return mobilephone_cipher;
        }

        public String getOcrFailNumber() {
            return ocrFailNumber;
        }

        public String getOne_agent_no() {
            return one_agent_no;
        }

        public String getReexamineTipMsg() {
            return reexamineTipMsg;
        }

        public String getRegister_code() {
            return register_code;
        }

        public String getRiskControl() {
            return riskControl;
        }

        public String getSecond_user_node() {
            return second_user_node;
        }

        public String getShort_token() {
            return short_token;
        }

        public String getShowLocation() {
            return showLocation;
        }

        public String getShowService() {
            return showService;
        }

        public String getShowVipScore() {
            return showVipScore;
        }

        public String getSpillOverStatus() {
            return spillOverStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getUpdate_pwd_time() {
            return update_pwd_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_name_cipher() {
            return user_name_cipher;
        }

        public String getVipScoreKey() {
            return vipScoreKey;
        }

        public String getVipYxShow() {
            return vipYxShow;
        }

        public String getWrong_password_count() {
            return wrong_password_count;
        }

        /**
         * Boolean fields use the is-prefix getter form, so the bean property here is pay_pwd. All
         * four boolean getters in Body follow this form.
         */
        public boolean isPay_pwd() {
            return pay_pwd;
        }

        public boolean isShowSurveyMenu() {
            return showSurveyMenu;
        }

        public boolean isShowSurveyRedDot() {
            return showSurveyRedDot;
        }

        public boolean isShowVipScoreGuide() {
            return showVipScoreGuide;
        }

        public void setAgentControl(String agentControl) {
            this.agentControl = agentControl;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setBp_type(String bp_type) {
            this.bp_type = bp_type;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEmail_cipher(String email_cipher) {
            this.email_cipher = email_cipher;
        }

        public void setEntity_id(String entity_id) {
            this.entity_id = entity_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsReexamineTip(String isReexamineTip) {
            this.isReexamineTip = isReexamineTip;
        }

        public void setLock_time(String lock_time) {
            this.lock_time = lock_time;
        }

        public void setLong_token(String String_token) {
            this.String_token = String_token;
        }

        public void setLuckShow(String luckShow) {
            this.luckShow = luckShow;
        }

        public void setManage(String manage) {
            this.manage = manage;
        }

        public void setManage_pwd(String manage_pwd) {
            this.manage_pwd = manage_pwd;
        }

        public void setMerStatus(String merStatus) {
            this.merStatus = merStatus;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public void setMobilephone_cipher(String mobilephone_cipher) {
            this.mobilephone_cipher = mobilephone_cipher;
        }

        public void setOcrFailNumber(String ocrFailNumber) {
            this.ocrFailNumber = ocrFailNumber;
        }

        public void setOne_agent_no(String one_agent_no) {
            this.one_agent_no = one_agent_no;
        }

        public void setPay_pwd(boolean pay_pwd) {
            this.pay_pwd = pay_pwd;
        }

        public void setReexamineTipMsg(String reexamineTipMsg) {
            this.reexamineTipMsg = reexamineTipMsg;
        }

        public void setRegister_code(String register_code) {
            this.register_code = register_code;
        }

        public void setRiskControl(String riskControl) {
            this.riskControl = riskControl;
        }

        public void setSecond_user_node(String second_user_node) {
            this.second_user_node = second_user_node;
        }

        public void setShort_token(String short_token) {
            this.short_token = short_token;
        }

        public void setShowLocation(String showLocation) {
            this.showLocation = showLocation;
        }

        public void setShowService(String showService) {
            this.showService = showService;
        }

        public void setShowSurveyMenu(boolean showSurveyMenu) {
            this.showSurveyMenu = showSurveyMenu;
        }

        public void setShowSurveyRedDot(boolean showSurveyRedDot) {
            this.showSurveyRedDot = showSurveyRedDot;
        }

        public void setShowVipScore(String showVipScore) {
            this.showVipScore = showVipScore;
        }

        public void setShowVipScoreGuide(boolean showVipScoreGuide) {
            this.showVipScoreGuide = showVipScoreGuide;
        }

        public void setSpillOverStatus(String spillOverStatus) {
            this.spillOverStatus = spillOverStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public void setUpdate_pwd_time(String update_pwd_time) {
            this.update_pwd_time = update_pwd_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_name_cipher(String user_name_cipher) {
            this.user_name_cipher = user_name_cipher;
        }

        public void setVipScoreKey(String vipScoreKey) {
            this.vipScoreKey = vipScoreKey;
        }

        public void setVipYxShow(String vipYxShow) {
            this.vipYxShow = vipYxShow;
        }

        public void setWrong_password_count(String wrong_password_count) {
            this.wrong_password_count = wrong_password_count;
        }
    }

    /**
     * Declares no fields, so an instance carries no values beyond its type.
     */
    public static class Data implements Serializable {
    }

    /**
     * Reports errors in two text fields, errMsg and error, beside the succeed flag. Both strings
     * start null and succeed starts false, so a Header that is never filled reads as a failure
     * with no message.
     */
    public static class Header implements Serializable {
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
}
